/*
 * Base fragment activity that attaches its presenter on every onStart and detaches it in onDestroy
 * before the superclass teardown. Its error and message methods do nothing, and getContext returns
 * the activity itself.
 */
package com.valdato.modulecommon.mvp

import android.content.Context
import app.mvp.MvpModel
import app.mvp.MvpPresenter
import app.mvp.MvpView
import com.valdato.modulecommon.base.BaseFragmentActivity

abstract class BaseMvpFragmentActivity<V : MvpView, M : MvpModel, P : MvpPresenter<in V, in M>> :
    BaseFragmentActivity(), MvpView {

    override fun onDestroy() {
        mPresenter?.detachView()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        @Suppress("UNCHECKED_CAST")
        mPresenter?.attachView(this as V)
    }

    /**
     * Subclasses provide the presenter here; null skips both attach and detach.
     */
    abstract var mPresenter: P?

    fun showError(stringResId: Int) {}

    override fun showError(error: String) {}

    fun showMessage(srtResId: Int) {}

    override fun showMessage(message: String) {}

    fun getContext(): Context? {
        return this
    }
}
