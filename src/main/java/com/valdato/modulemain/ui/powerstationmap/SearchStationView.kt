/*
 * Shows charging-pile search results in a RecyclerView and reports the pile the user taps through
 * a DataCallback. initView must run first, because it inflates the layout and creates the adapter
 * that setData notifies. setData refills the list shared with the adapter and switches between the
 * results and an empty placeholder.
 */
package com.valdato.modulemain.ui.powerstationmap

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.valdato.modulecommon.base.BaseView
import com.valdato.modulecommon.entity.PileBean
import com.valdato.modulemain.R
import com.valdato.modulemain.ui.search.SearchAdapter
import app.helper.ViewUtils
import com.valdato.base.util.DeviceUtils
import app.message.callback.DataCallback
import text.util.StringUtils
import kotlinx.android.synthetic.main.layout_station_search.view.*

class SearchStationView : BaseView {
    // The adapter holds this same list, so setData changes it in place rather than replacing it.
    private var items: MutableList<PileBean>? = ArrayList()
    private var adapter: SearchAdapter? = null
    private var mCallBack : DataCallback? = null
    constructor(context: Context) : super(context) {}

    fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_station_search, this)
        ViewUtils.setLayoutParams(llyt, DeviceUtils.deviceWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT)
        val linearLayoutManager = LinearLayoutManager(context)
        rv.layoutManager = linearLayoutManager
        adapter = SearchAdapter(R.layout.search_item, items)
        rv.adapter = adapter
        // Reads the tapped PileBean from the adapter's data and sends it with ACTION_ITEM; nothing
        // happens while no callback is set.
        adapter?.setOnItemClickListener { quickAdapter, _, position ->
            val item = quickAdapter.data[position] as PileBean
            if(mCallBack != null) mCallBack!!.onBackData(ACTION_ITEM,item)
        }
    }

    fun setCallBack(callBack: DataCallback?) {
        mCallBack = callBack
    }

    // For example, null or an empty list clears the items and shows the placeholder, while a
    // non-empty list with a blank tagword keeps the adapter's previous tagWord.
    fun setData(data: List<PileBean>?,tagword : String?) {
        items?.clear()
        if (data != null && data.isNotEmpty()) {
            hideEmpty()
            items?.addAll(data)
            if (!StringUtils.isEmpty(tagword)) adapter?.tagWord = tagword!!
        }else{
            showEmpty(R.mipmap.empty_nodata,"暂无数据")
        }
        adapter?.notifyDataSetChanged()
    }
    companion object{
        /**
         * Passed as the first argument of onBackData to mark an item-click event.
         */
        val ACTION_ITEM = 8899
    }
}
