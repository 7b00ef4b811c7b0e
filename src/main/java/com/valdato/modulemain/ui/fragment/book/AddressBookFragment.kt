/*
 * Shows the book_fragment layout as an MVP fragment whose GroupPresenter is a LinkManPresenter. It
 * exposes an IUserService field that ARouter injection fills.
 */
package com.valdato.modulemain.ui.fragment.book

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.valdato.modulecommon.mvp.BaseMvpFragment
import com.valdato.modulecommon.service.IUserService
import com.valdato.modulemain.R

import app.group.contract.GroupModel
import app.group.contract.GroupPresenter
import app.group.contract.GroupView
import app.group.contract.LinkManPresenter

import kotlin.jvm.JvmField

class AddressBookFragment : BaseMvpFragment<GroupView, GroupModel, GroupPresenter>(), GroupView {

    override var mPresenter: GroupPresenter? = LinkManPresenter()

    override fun getContentLayoutId(): Int = R.layout.book_fragment

    /**
     * AddressBookFragment$$ARouter$$Autowired.inject assigns this from the /user/userInfo route.
     * It stays null until that injection runs.
     */
    @Autowired(name = "/user/userInfo")
    @JvmField
    var userService: IUserService? = null

    override fun initData() {

    }

    override fun initView(contentView: View, savedInstanceState: Bundle?) {

    }

}
