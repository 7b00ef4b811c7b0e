/*
 * Shows a message list with pull-to-refresh and load-more, paging by the uuid of the last loaded
 * message rather than by page number. lastUuid is the shared cursor: when it is empty the next
 * result replaces msgList, otherwise the result is appended. The presenter answers through
 * onGetDataSuccess or emptyNodata. Tapping a row opens the web view route with that message's
 * fields.
 */
package com.valdato.modulemain.ui.msg

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import text.util.StringUtils
import app.helper.DateUtils
import app.message.contract.MessageModel
import app.message.contract.MessagePresenter
import app.message.contract.MessageView
import app.message.contract.MsgPresenterImpl
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.valdato.modulecommon.mvp.BaseMvpActivity
import com.valdato.modulecommon.widget.divider.RecycleViewNBottomDivider
import com.valdato.modulemain.R
import com.valdato.modulemain.entity.MsgBean
import kotlinx.android.synthetic.main.activity_msg.*

@Route(path = "/main/MsgActivity")
class MsgActivity : BaseMvpActivity<MessageView, MessageModel, MessagePresenter>(), MessageView {

    override var mPresenter: MessagePresenter? = MsgPresenterImpl()

    override fun getNaviteColor(): Int {
        return 0
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_msg
    }

    override fun useBaseLayout(): Boolean {
        return true
    }

    private var listAdapter: MsgListAdapter? = null

    // Handed to the adapter in initView and indexed by click position, so row positions refer to
    // this list.
    private var msgList: MutableList<MsgBean> = mutableListOf()

    // An empty value means "first page"; after each non-empty load it holds the uuid of the last
    // item.
    private var lastUuid: String? = ""

    override fun initView(savedInstanceState: Bundle?) {
        showLoding("")
        mPresenter?.requestData(lastUuid)

        setCenterTitle("消息列表")
        rv.layoutManager = LinearLayoutManager(this)
        listAdapter = MsgListAdapter(R.layout.msg_item, msgList)
        rv.adapter = listAdapter
        rv.addItemDecoration(
            RecycleViewNBottomDivider(this, LinearLayoutManager.VERTICAL, Color.parseColor("#F7F7F7"))
        )
        // Passes intro, uuid, text, titleName and the formatted createTime as route extras.
        listAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = msgList[position]
            ARouter.getInstance()
                .build("/main/WebViewActivity")
                .withString("message", item?.intro)
                .withString("uuid", item?.uuid)
                .withString("content", item?.text)
                .withString("title", item?.titleName)
                .withString("time", DateUtils.yyyyMMddHHmmss.format(item?.createTime))
                .navigation()
        }

        srlRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clearing the cursor makes the next successful result replace the list instead of
                // appending.
                lastUuid = ""
                showLoding("")
                mPresenter?.requestData(lastUuid)
            }
        })

        srlRefresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                showLoding("")
                mPresenter?.requestData(lastUuid)
            }
        })

    }

    override fun onGetDataSuccess(datas: MutableList<MsgBean>?) {
        hideLoding()
        // A null or empty result only hides the loading indicator; the list and cursor stay
        // unchanged.
        if (datas.isNullOrEmpty()) {
            return
        }

        // Example: after a refresh lastUuid is "", so old rows are cleared; on load-more after a
        // page whose last uuid is "X", new rows are appended.
        if (StringUtils.isEmpty(lastUuid)) {
            msgList.clear()
            srlRefresh.finishRefresh()
        } else {
            srlRefresh.finishLoadMore()
        }
        msgList.addAll(datas!!)
        listAdapter?.notifyDataSetChanged()

        if (listAdapter?.data.isNullOrEmpty()) {
            showEmpty(R.mipmap.empty_nodata, "暂无数据")
        } else {
            hideEmpty()
            // Advances the cursor, so the next load-more sends the uuid of the current last row.
            lastUuid = msgList.last()?.uuid
        }
    }

    // On the first page, clears the list and shows the empty view; on load-more, keeps the loaded
    // rows and only stops the footer.
    override fun emptyNodata() {
        hideLoding()
        if (StringUtils.isEmpty(lastUuid)) {
            msgList.clear()
            showEmpty(R.mipmap.empty_nodata, "暂无数据")
            srlRefresh.finishRefresh()
        } else {
            srlRefresh.finishLoadMore()
        }

        listAdapter?.notifyDataSetChanged()
    }
}
