/*
 * Shows a list of FilterGridItemBean rows as one of two row kinds, picked per position by
 * getItemViewType: view type 0 gets a checkbox tab row and any other type gets a title row.
 * initData replaces the whole list and redraws every row. A click on a tab is reported through the
 * DataCallback given to setCallBack, and then changeStatus is called for the same position. mData
 * must be set before the list is laid out, because the item count and both holders dereference it
 * with !!.
 */
package com.valdato.modulecommon.ui.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valdato.modulecommon.R
import com.valdato.modulecommon.entity.Data
import com.valdato.modulecommon.entity.FilterGridItemBean

import app.message.callback.DataCallback
import kotlinx.android.synthetic.main.item_filterchoice_tab.view.*

class FilterChoiceAdapter : FilterChoiceGridAdapter() {
    // Optional; while it is null, tab clicks still call changeStatus but report nothing.
    private var mCallBack: DataCallback? = null
    override fun getItemCount(): Int {
        // Throws a NullPointerException if the list is laid out before initData has supplied data.
        return mData!!.size
    }

    override fun initData(mData: List<FilterGridItemBean>) {
        this.mData = mData
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast must match the holder that onCreateViewHolder built for the same view type, or
        // it throws ClassCastException.
        if (getItemViewType(position) == 0) {
            (holder as TabHolder).bindData(position)
        } else
            (holder as TitleHolder).bindData(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == 0)
        {
            // Inflating with a null parent means the layout params on the XML root are not applied
            // to the row.
            val view = View.inflate(parent.context, R.layout.item_filterchoice_tab, null)
            holder = TabHolder(view)
        } else {
            val view = View.inflate(parent.context, R.layout.item_filterchoice_title, null)
            holder = TitleHolder(view)
        }
        return holder
    }

    fun setCallBack(callBack: DataCallback?) {
        mCallBack = callBack
    }

    inner class TabHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindData(position: Int) {
            val itemView = itemView
            val bean = mData!![position]
            itemView.findViewById<CheckBox>(R.id.cb_item_tab)?.text = bean.name
            itemView.findViewById<CheckBox>(R.id.cb_item_tab)?.isChecked = bean.isChoice
            // Each bind replaces the earlier listener, so a recycled row reports only the position
            // it was last bound to.
            itemView.cb_item_tab.setOnClickListener {
                val data = Data()
                // The bean is read again at click time with the position captured at bind, so the
                // report uses whatever list is current at that index.
                data.no = mData!!.get(position)
                data.view = itemView.cb_item_tab
                // The callback receives the clicked bean and its checkbox under code 976, before
                // changeStatus runs.
                mCallBack?.onBackData(976, data)
                changeStatus(position)
            }
        }
    }

    inner class TitleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindData(position: Int) {
            val tv_tiltle = itemView.findViewById<TextView>(R.id.tv_item_title)
            // Title rows show only the bean's title; a null title leaves the TextView empty.
            tv_tiltle.text = mData!![position].title
        }
    }
}
