/*
 * Offers four fixed reminder durations of 5, 10, 15 and 20 minutes in a list. A tap marks the
 * tapped row as the only checked one, posts event 4101 with the tapped item to MsgHintActivity,
 * and closes the screen. Tapping a row that is already checked unchecks it, but still sends the
 * event and closes.
 */
package com.valdato.moduleuser.msg

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.valdato.modulecommon.base.BaseActivity
import com.valdato.modulecommon.entity.Data
import com.valdato.modulecommon.entity.EventLoopMessage
import com.valdato.modulecommon.widget.divider.RecycleViewNBottomDivider
import com.valdato.moduleuser.R
import app.message.Message2
import app.message.util.EventBus as EventHelper

@Route(path = "/user/MsgTimeActivity")
class MsgTimeActivity : BaseActivity() {
    private var adapter: MsgTimeAdapter? = null
    private var dataList = mutableListOf<Data>()
    private var selectedData: Data? = null

    override fun getContentLayoutId() = R.layout.layout_list

    override fun useBaseLayout() = true

    override fun getNaviteColor() = 0

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        setCenterTitle("剩余时长")
        findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(this)
        // initData runs before the adapter exists, so its notifyDataSetChanged call is skipped.
        // The adapter is then built over the same list instance.
        initData()
        adapter = MsgTimeAdapter(R.layout.msg_time_item, dataList)
        findViewById<RecyclerView>(R.id.rv).addItemDecoration(RecycleViewNBottomDivider(this))
        findViewById<RecyclerView>(R.id.rv).adapter = adapter
        adapter?.addChildClickViewIds(R.id.cb_sel_alone, R.id.llyt_root)
        adapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as Data?
            when (view.id) {
                // Checking or unchecking happens only when the clicked view's id matches one of
                // these two ids. The event is sent and the screen finishes either way, even if
                // item is null.
                R.id.cb_sel_alone, R.id.llyt_root -> item?.let {
                    if (it.isCheck) {
                        it.setIsCheck(false)
                    } else {
                        selectedData = it
                        it.setIsCheck(true)
                        updateCheckState(it.num)
                    }
                }
            }
            this.adapter?.setNewInstance(dataList)
            adapter.notifyDataSetChanged()
            EventHelper.sendEvent(
                Message2(
                    "0x1005",
                    EventLoopMessage(4101, null, item)
                )
            )
            finish()
        }
        setupEmpty()
    }

    /**
     * Matches rows by their num text, so only equal rows stay checked; for example, num "10"
     * checks the 10-minute row and clears 5, 15 and 20.
     */
    private fun updateCheckState(num: String) {
        for (i in dataList.indices) {
            if (TextUtils.equals(dataList[i].num, num)) {
                dataList[i].setIsCheck(true)
            } else {
                dataList[i].setIsCheck(false)

            }
        }
    }

    private fun setupEmpty() {

    }

    private fun initData() {
        // Clears the list first, so that a repeated call does not duplicate the four rows.
        dataList.clear()
        dataList.add(Data().apply {
            time = "5分钟"
            num = "5"
        })
        dataList.add(Data().apply {
            time = "10分钟"
            num = "10"
        })
        dataList.add(Data().apply {
            time = "15分钟"
            num = "15"
        })
        dataList.add(Data().apply {
            time = "20分钟"
            num = "20"
        })

        adapter?.notifyDataSetChanged()
    }

}
