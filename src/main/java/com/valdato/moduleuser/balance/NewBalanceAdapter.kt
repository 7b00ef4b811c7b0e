/*
 * Adapter for the balance account list that renders two row layouts, chosen by each bean's
 * itemType: TOP for the first account and CONTENT for the rest. Both kinds of row show the corp
 * name and amount, and they forward taps on the stations, withdraw and recharge buttons to
 * mCallBack as onBackData(action, item). Visibility of the withdraw button comes from the shared
 * isShowDeposit flag, which setDeposit changes for every row at once.
 */
package com.valdato.moduleuser.balance

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valdato.moduleuser.R
import com.valdato.moduleuser.entity.NewBalanceBean
import app.message.callback.DataCallback

class NewBalanceAdapter(datas: MutableList<NewBalanceBean>) : BaseMultiItemQuickAdapter<NewBalanceBean, BaseViewHolder>(datas) {
    companion object {
        const val TOP=2455
        const val CONTENT=2454
        const val CHARGE=2453
        const val DEPOSIT=2454
        const val STATIONS=2455
    }
    /**
     * Maps each itemType key to its row layout; beans must carry one of these keys for convert to
     * bind them.
     */
    init {
        addItemType(TOP, R.layout.layout_top)
        addItemType(CONTENT, R.layout.layout_content)
    }
    var mTopData:NewBalanceBean?=null
    var mContentData:NewBalanceBean?=null
    var mCallBack:DataCallback?=null
    var isShowDeposit=true    //是否显示提现,默认显示
    override fun convert(helper: BaseViewHolder, item: NewBalanceBean) {
        when (helper.itemViewType) {
            TOP -> {
                helper.setText(R.id.tv_corpname, item.corpName)
                helper.setText(R.id.tv_money,item.accountMoney)
                // Visibility is set again on every bind, so a recycled row always follows the
                // current isShowDeposit value.
                helper.setVisible(R.id.tv_deposit, isShowDeposit)
                //查看网点
                helper.getView<TextView>(R.id.tv_stations).setOnClickListener(View.OnClickListener { mCallBack?.onBackData(STATIONS, item) })
                //提现
                helper.getView<TextView>(R.id.tv_deposit).setOnClickListener(View.OnClickListener { mCallBack?.onBackData(DEPOSIT, item) })
                helper.getView<TextView>(R.id.tv_charge).setOnClickListener(View.OnClickListener { mCallBack?.onBackData(CHARGE, item) })


            }
            CONTENT -> {
                helper.setText(R.id.tv_corpname, item.corpName)
                helper.setText(R.id.tv_money, item.accountMoney)
                helper.setVisible(R.id.tv_deposit, isShowDeposit)
                //查看网点
                helper.getView<TextView>(R.id.tv_stations).setOnClickListener(View.OnClickListener { mCallBack?.onBackData(STATIONS, item) })
                //提现
                helper.getView<TextView>(R.id.tv_deposit).setOnClickListener(View.OnClickListener { mCallBack?.onBackData(DEPOSIT, item) })
                helper.getView<TextView>(R.id.tv_charge).setOnClickListener(View.OnClickListener { mCallBack?.onBackData(CHARGE, item) })


            }
        }


    }

    /**
     * Without a callback the row buttons still bind, but their taps do nothing because of the safe
     * calls.
     */
    fun setCallBack(callBack: DataCallback?) {
        mCallBack = callBack
    }

    /**
     * notifyDataSetChanged re-binds every row, so the new withdraw visibility also reaches rows
     * already on screen.
     */
    fun setDeposit(showDeposit:Boolean){
        this.isShowDeposit=showDeposit
        this.notifyDataSetChanged()
    }
}
