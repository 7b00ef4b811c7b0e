/*
 * Builds the subclass's view model in onCreate, then has the subclass start observing it.
 */
package com.valdato.modulecommon.mvvm

import android.os.Bundle
import android.view.View
import com.valdato.modulecommon.base.BaseActivity

abstract class BaseVMActivity<VM : BaseViewModel> : BaseActivity() {

    lateinit var mViewModel: VM

    abstract fun initVM(): VM

    abstract fun startObserve()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = initVM()
        // Runs after initVM, so startObserve can read mViewModel without an uninitialized-property
        // error.
        startObserve()
    }

}
