/*
 * Fragment that inflates R.layout.pay_fragment through BaseFragment and can build a new
 * PayFragment whose arguments Bundle carries a money amount.
 */
package com.valdato.moduleuser.recharge

import android.os.Bundle
import android.view.View

import com.valdato.modulecommon.base.BaseFragment
import com.valdato.moduleuser.R

class PayFragment : BaseFragment() {


    override fun getContentLayoutId(): Int = R.layout.pay_fragment

    /**
     * 获取实例
     */
    fun newInstance(money: Float): PayFragment{
        val fragment = PayFragment()
        val bundle = Bundle()
        // The amount is stored as a Float under the key "money", which is the key a reader of
        // these arguments must use.
        bundle.putFloat("money", money)
        fragment.arguments = bundle
        return fragment
    }


    override fun initData() {
    }

    override fun initView(root: View, savedInstanceState: Bundle?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
