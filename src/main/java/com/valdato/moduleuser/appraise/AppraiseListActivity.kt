/*
 * Shows a titled screen whose content area is filled by an AppraiseFragment, created with a null
 * first argument and the key "my_appraise" and added to R.id.flContent when the view is
 * initialised.
 */
package com.valdato.moduleuser.appraise

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.valdato.modulecommon.base.BaseActivity
import com.valdato.moduleuser.R

@Route(path = "/user/AppraiseListActivity")
class AppraiseListActivity : BaseActivity() {
    override fun useBaseLayout(): Boolean = true

    override fun getContentLayoutId(): Int = R.layout.appraiselist_activity

    override fun getNaviteColor(): Int = 0

    lateinit var appraiseFragment:AppraiseFragment
    override fun initView(savedInstanceState: Bundle?) {
        setCenterTitle("我的评价")
        appraiseFragment=AppraiseFragment().newInstance(null,"my_appraise")
        supportFragmentManager.beginTransaction().add(R.id.flContent,appraiseFragment).commit()
    }
}
