/*
 * Shows a vertical list of news items and opens a detail page when one is tapped. initView
 * inflates the layout, sizes the container and builds the adapter over newsList, but only setData
 * attaches that adapter to the RecyclerView. setData refills that same list and hands it back to
 * the adapter. All rows share a single click listener, which routes to WebViewActivity with the
 * item's fields.
 */
package com.valdato.modulemain.ui.fragment.home

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.valdato.modulecommon.base.BaseView
import com.valdato.modulecommon.widget.divider.RecycleViewNBottomDivider
import com.valdato.modulemain.entity.NewsBean
import kotlinx.android.synthetic.main.layout_home_news.view.*
import com.valdato.base.util.DeviceUtils
import app.core.base.util.ext.setLayoutParams
import app.helper.DateUtils

class HomeNewsView:BaseView{
    private var adapter: NewsAdapter? = null


    /**
     * Backing list shared with the adapter; setData changes its contents in place rather than
     * replacing it.
     */
    private var newsList = mutableListOf<NewsBean>()

    constructor(context: Context) : super(context)

    fun initView() {
        LayoutInflater.from(context).inflate(com.valdato.modulemain.R.layout.layout_home_news, this)
        // Uses the full device width; -1 is the value of MATCH_PARENT and applies to the height.
        llyt_news.setLayoutParams(DeviceUtils.deviceWidth(context), -1)

        rv.let {
            it.layoutManager = LinearLayoutManager(context)
            rv.addItemDecoration(RecycleViewNBottomDivider(context, 1, Color.parseColor("#F7F7F7")))
            adapter = NewsAdapter(com.valdato.modulemain.R.layout.item_news, newsList)
            adapter?.setOnItemClickListener(NewsItemClickListener.instance)
        }
    }

    fun setData(datas: MutableList<NewsBean>) {
        // Empty input keeps the previous items on screen. If it comes on the first call, the
        // RecyclerView still has no adapter.
        if (datas.isNotEmpty()) {
            newsList.clear()
            newsList.addAll(datas)
            adapter?.let { rv.adapter = it }
            adapter?.setNewInstance(newsList)
        }
    }

    class NewsItemClickListener : OnItemClickListener {

        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
            // The item is read from the adapter's data by position and cast to NewsBean. Its
            // createTime is formatted with the same DateUtils.timeFormat the rows use.
            val data = adapter.data[i] as NewsBean
            ARouter.getInstance().build("/main/WebViewActivity")
                    .withString("message", data.intro)
                    .withString("uuid", data.uuid)
                    .withString("content", data.text)
                    .withString("title", data.titleName)
                    .withString("time", DateUtils.timeFormat.format(data.createTime)).navigation()

        }

        companion object {

            /**
             * One shared listener is enough because it keeps no state and reads everything from
             * the adapter it is given.
             */
            val instance = NewsItemClickListener()
        }
    }
}
