/*
 * Shows the app_fragment layout as an MVP fragment whose presenter is a ChannelPresenterImpl,
 * created as the fragment is constructed, while the fragment itself serves as the ChannelView.
 */
package com.valdato.modulemain.ui.fragment.app

import android.os.Bundle
import android.view.View

import com.valdato.modulecommon.mvp.BaseMvpFragment
import com.valdato.modulemain.R

import app.channel.contract.ChannelPresenter
import app.channel.contract.ChannelPresenterImpl
import app.channel.contract.ChannelView
import app.mvp.MvpModel

class ApplicationFragment : BaseMvpFragment<ChannelView, MvpModel, ChannelPresenter>(), ChannelView {
    override var mPresenter: ChannelPresenter? = ChannelPresenterImpl()

    override fun getContentLayoutId(): Int = R.layout.app_fragment

    override fun initData() {

    }

    override fun initView(contentView: View, savedInstanceState: Bundle?) {

    }
}
