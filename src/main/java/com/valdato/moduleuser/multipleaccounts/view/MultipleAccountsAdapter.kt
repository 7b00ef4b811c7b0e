/*
 * Adapter for the account rows: it shows each account's name and registers the two buttons whose
 * taps MultipleAccountsActivity handles.
 */
package com.valdato.moduleuser.multipleaccounts.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valdato.moduleuser.R
import com.valdato.moduleuser.entity.UnActivatedAccount

import app.core.base.util.ext.emptyValue

class MultipleAccountsAdapter(layoutResId: Int, data: MutableList<UnActivatedAccount>?) :
        BaseQuickAdapter<UnActivatedAccount, BaseViewHolder>(layoutResId, data) {

    /**
     * Registers both ids so their taps reach the activity's child click listener with the row
     * position.
     */
    init {
        addChildClickViewIds(R.id.tvRange,R.id.tvOpenAccount)
    }
    override fun convert(holder: BaseViewHolder, account: UnActivatedAccount) {
        holder.setText(R.id.tvCropName, String.emptyValue(account.name))
    }
}
