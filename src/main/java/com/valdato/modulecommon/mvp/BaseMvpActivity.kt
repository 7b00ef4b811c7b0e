/*
 * Base activity that binds an MVP view to its presenter and answers the view's feedback calls with
 * short toasts and the shared loading dialog. The presenter attaches during beforeInitView and
 * detaches in onDestroy, so subclasses must supply it through mPresenter. The int overloads take
 * string resource ids, while the overrides take ready text.
 */
package com.valdato.modulecommon.mvp

import android.content.Context
import android.widget.Toast
import app.core.common.helper.LoadingHelper
import app.mvp.MvpModel
import app.mvp.MvpPresenter
import app.mvp.MvpView
import com.valdato.modulecommon.base.BaseActivity

abstract class BaseMvpActivity<V : MvpView, M : MvpModel, P : MvpPresenter<in V, in M>> :
    BaseActivity(), MvpView {


    override fun beforeInitView() {
        super.beforeInitView()
        // Attaching in beforeInitView means mPresenter must already hold the presenter by
        // then. A null result skips attaching.
        @Suppress("UNCHECKED_CAST")
        mPresenter?.attachView(this as V)
    }

    override fun hideLoding() {
        LoadingHelper.getInstance().dismiss()
    }

    /**
     * Detaching comes before super.onDestroy, so the presenter lets go of this view before the
     * base class teardown runs.
     */
    override fun onDestroy() {
        mPresenter?.detachView()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
    }


    abstract var mPresenter: P?

    override fun showError(error: String?) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
    }

    override fun showLoding(msg: String) {
        LoadingHelper.getInstance().show(this, msg)
    }


    fun showMessage(srtResId: Int) {
        Toast.makeText(this, srtResId, Toast.LENGTH_SHORT).show()
    }

    fun showError(stringResId: Int) {
        Toast.makeText(this, stringResId, Toast.LENGTH_SHORT).show()
    }

    override fun showMessage(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    fun getContext(): Context? {
        return this
    }


}
