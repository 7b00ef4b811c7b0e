/*
 * Base fragment that ties an MVP view to its presenter across the fragment's view lifecycle and
 * shows feedback through toasts and the shared loading dialog, using the host activity as context.
 * The presenter is attached in onCreate and again in onViewCreated, so attachView runs twice for
 * the first view. It is detached in onDestroyView after the superclass has run.
 */
package com.valdato.modulecommon.mvp

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.core.common.helper.LoadingHelper
import app.mvp.MvpModel
import app.mvp.MvpPresenter
import app.mvp.MvpView
import com.valdato.modulecommon.base.BaseFragment

abstract class BaseMvpFragment<V : MvpView, M : MvpModel, P : MvpPresenter<in V, in M>> :
    BaseFragment(), MvpView {

    /**
     * Overrides Fragment's context with the host activity, which is null while the fragment is not
     * attached.
     */
    override fun getContext(): Context? {
        return activity
    }

    override fun hideLoding() {
        LoadingHelper.getInstance().dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching happens in onCreate and again in onViewCreated, so a view rebuilt later
        // is attached anew after onDestroyView detached the previous one.
        @Suppress("UNCHECKED_CAST")
        mPresenter?.attachView(this as V)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        mPresenter?.attachView(this as V)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mPresenter?.detachView()
    }

    /**
     * Subclasses supply this before onCreate runs; null skips every attach and detach call.
     */
    abstract var mPresenter: P?

    override fun showError(error: String) {
        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show()
    }

    override fun showLoding(msg: String) {
        LoadingHelper.getInstance().show(activity, msg)
    }

    fun showMessage(srtResId: Int) {
        Toast.makeText(activity, srtResId, Toast.LENGTH_SHORT).show()
    }

    fun showError(stringResId: Int) {
        Toast.makeText(activity, stringResId, Toast.LENGTH_SHORT).show()
    }

    override fun showMessage(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

}
