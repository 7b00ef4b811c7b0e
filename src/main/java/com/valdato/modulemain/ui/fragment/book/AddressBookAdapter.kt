/*
 * Binds a sectioned contact list. Header rows show a TierBean's title. Item rows show the wrapped
 * LinkManBean's first letter, full name and first post name, with a badge background that cycles
 * through four drawables by row position.
 */
package com.valdato.modulemain.ui.fragment.book

import android.widget.TextView

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valdato.modulecommon.entity.LinkManBean
import com.valdato.modulemain.R
import com.valdato.modulemain.entity.TierBean

/**
 * 类功能： 通讯录适配器
 */

class AddressBookAdapter(layoutResId: Int, sectionHeadResId: Int, data: MutableList<TierBean>?) :
    BaseSectionQuickAdapter<TierBean, BaseViewHolder>(sectionHeadResId, layoutResId, data) {

    init {
        addChildClickViewIds(R.id.llItemOnClick)
    }

    override fun convert(helper: BaseViewHolder, item: TierBean) {
        // A TierBean without a contact leaves the item row's views unchanged.
        val linkManBeanExtend: LinkManBean? = item.t
        linkManBeanExtend?.run {
            // first() on an empty name or an empty postRules list throws NoSuchElementException.
            helper.setText(R.id.tvLinkNameFirst, linkManBeanExtend.name.first().toString())
            helper.setText(R.id.tvLinkName, linkManBeanExtend.name)
            helper.setText(R.id.tvLinkNamePostNo, linkManBeanExtend.postRules.first().postName)
            val view = helper.getView<TextView>(R.id.tvLinkNameFirst)
            // The badge colours repeat every four rows, offset by two, so position 2 gets the
            // first drawable and position 5 the fourth. Positions 0 and 1 give remainders -2 and
            // -1, no branch matches, and their background stays as it was.
            when (((helper.adapterPosition) - 2) % 4) {
                0 -> view.setBackgroundResource(R.drawable.addressbook_one_point)
                1 -> view.setBackgroundResource(R.drawable.addressbook_two_point)
                2 -> view.setBackgroundResource(R.drawable.addressbook_three_point)
                3 -> view.setBackgroundResource(R.drawable.addressbook_four_point)
            }
        }
        addChildClickViewIds(R.id.llItemOnClick)
    }

    override fun convertHeader(helper: BaseViewHolder, item: TierBean) {
        helper.setText(R.id.tvLinkTitle, item.title)
    }

}
