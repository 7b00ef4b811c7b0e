/*
 * Shows the user's account flow records as a paged list with pull-to-refresh and load-more,
 * filtered by transaction type and by a day range. The type dialog and the calendar drop menu set
 * transactionCode, startTime and endTime, reset the lastUuid cursor and then call loadFlows, which
 * sends a GET with those values and a page size of 15. A successful, non-empty page goes to
 * showFlows, which replaces or appends to flows and moves the cursor forward. An empty page or a
 * false result goes to finishLoading. Transaction types are built in onEventBus from dictionary
 * data that requestDictData asks for.
 */
package com.valdato.moduleuser.account

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.haibin.calendarview.CalendarView
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.valdato.modulecommon.base.BaseActivity
import com.valdato.modulecommon.entity.EventLoopMessage
import com.valdato.modulecommon.entity.MsgType
import com.valdato.modulecommon.widget.dropmenu.DropMenu
import com.valdato.modulenetwork.entity.BaseResponse
import com.valdato.moduleuser.R
import com.valdato.moduleuser.entity.AccountFlow
import com.valdato.moduleuser.entity.TransactionType
import app.api.DictApi
import app.helper.DateUtils
import app.message.Message2
import app.net.json.JsonCallback
import text.util.StringUtils
import com.apkfuns.logutils.LogUtils
import com.valdato.modulecommon.widget.dropmenu.SizeUnit
import java.io.Serializable
import java.util.Calendar

@Route(path = "/user/AccountActivity")
class AccountActivity : BaseActivity() {

    override fun getContentLayoutId(): Int {
        return R.layout.accountdetails_activity
    }

    private var flowAdapter: AccountDetailsAdapter? = null
    private var transactionDialog: TransactionDialog? = null
    /**
     * Epoch milliseconds of the applied day range. Both stay 0 until a range is applied and go
     * back to 0 on reset, and loadFlows reads 0 as no date filter.
     */
    private var startTime = 0L
    private var endTime = 0L

    /**
     * Backing list handed to flowAdapter, so every change to it is followed by
     * notifyDataSetChanged.
     */
    private val flows = ArrayList<AccountFlow>()
    /**
     * Rebuilt in onEventBus with the all-types entry (code "0") first. The same list is given to
     * TransactionDialog and sent to DetailActivity.
     */
    private var transactionTypes = ArrayList<TransactionType>()
    /**
     * Empty until a type is picked. loadFlows sends the code "0" as an empty transactionType.
     */
    private var transactionCode = ""
    /**
     * One title here and one view added in setupDatePicker, so the date picker is menu index 0,
     * which llStartTime opens.
     */
    private val menuTitles: MutableList<SizeUnit> = mutableListOf(SizeUnit("开始时间-结束时间", true))
    private val menuViews: MutableList<View> = ArrayList()
    // uuid of the last loaded item, sent as paging cursor; empty means the first page
    private var lastUuid: String? = ""

    /**
     * Builds the calendar page of the drop menu. Applying a range turns the selected days into
     * startTime and endTime and reloads from the first page. Reset clears the range and reloads
     * without a date filter.
     */
    private fun setupDatePicker() {
        val pickView = layoutInflater.inflate(R.layout.myorder_datetime_pick, null)
        val calendarView = pickView.findViewById<CalendarView>(R.id.calendarView)
        val tvDateTime = pickView.findViewById<TextView>(R.id.tvDateTime)
        val ivRight = pickView.findViewById<ImageView>(R.id.ivRight)
        val ivLeft = pickView.findViewById<ImageView>(R.id.ivLeft)
        val tvRageTime = pickView.findViewById<TextView>(R.id.tvRageTime)
        val tvReset = pickView.findViewById<TextView>(R.id.tvReset)

        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        // Selectable days end at today. The lower bound is the fixed year passed here.
        calendarView.setRange(2016, 1, 1, year, month, calendarView.curDay)
        tvDateTime.text = "${calendar.get(Calendar.YEAR)}年${calendar.get(Calendar.MONTH) + 1}月"

        ivLeft.setOnClickListener { calendarView.scrollToPre() }
        ivRight.setOnClickListener { calendarView.scrollToNext() }
        calendarView.setSelectStartCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE))
        calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) {}

            override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar?, isClick: Boolean) {
                tvDateTime.text = "${calendar?.year}年${calendar?.month}月"
            }
        })
        calendarView.setOnMonthChangeListener(object : CalendarView.OnMonthChangeListener {
            override fun onMonthChange(year: Int, month: Int) {
                tvDateTime.text = "${year}年${month}月"
                // The right arrow turns grey on the current month and the left arrow on the fixed
                // earliest month checked here. Every other month shows both arrows black.
                when {
                    year == calendar.get(Calendar.YEAR) && month == calendar.get(Calendar.MONTH) + 1 -> {
                        ivRight.setImageResource(R.mipmap.icon_right_arrow_grey)
                        ivLeft.setImageResource(R.mipmap.icon_left_arrow_black)
                    }
                    year == 2019 && month == 1 -> {
                        ivRight.setImageResource(R.mipmap.icon_right_arrow_black)
                        ivLeft.setImageResource(R.mipmap.icon_left_arrow_grey)
                    }
                    else -> {
                        ivRight.setImageResource(R.mipmap.icon_right_arrow_black)
                        ivLeft.setImageResource(R.mipmap.icon_left_arrow_black)
                    }
                }
            }

        })
        tvRageTime.setOnClickListener {
            LogUtils.e(calendarView.selectCalendarRange.toString())
            LogUtils.e(calendarView.selectedCalendar.toString())
            // With a range selected, the first day's string form is joined with 00:00:00 and the
            // last day's with 23:59:59, then both are parsed with DateUtils.dateTimeFormat. So a
            // three-day range covers midnight of day one to the last second of day three.
            if (!calendarView.selectCalendarRange.isNullOrEmpty()) {
                val startDate = "${calendarView.selectCalendarRange.first()} 00:00:00"
                startTime = DateUtils.dateTimeFormat.parse(startDate).time
                val endDate = "${calendarView.selectCalendarRange.last()} 23:59:59"
                endTime = DateUtils.dateTimeFormat.parse(endDate).time
                LogUtils.e("$startTime  $endTime")
                // The cursor must be cleared before loading. Otherwise the old query's uuid would
                // be sent, and showFlows would append the new results instead of replacing the
                // list.
                lastUuid = ""
                loadFlows(transactionCode, startTime, endTime)
                val startStr = DateUtils.date2String(startTime, "yyyy年MM月dd日")
                val endStr = DateUtils.date2String(endTime, "yyyy年MM月dd日")
                findViewById<TextView>(R.id.tvStartTime).text = "$startStr-$endStr"

                if (findViewById<DropMenu>(R.id.dropDownMenu).isMenuOpen) findViewById<DropMenu>(R.id.dropDownMenu).closeAllMenu()
            } else {
                // no range chosen: use the single selected day
                if (!StringUtils.isEmpty(calendarView.selectedCalendar.toString())) {
                    // A single day gives bounds on that same day, from its 00:00:00 to its
                    // 23:59:59.
                    val startDate = "${calendarView.selectedCalendar} 00:00:00"
                    startTime = DateUtils.dateTimeFormat.parse(startDate).time
                    val endDate = "${calendarView.selectedCalendar} 23:59:59"
                    endTime = DateUtils.dateTimeFormat.parse(endDate).time
                    lastUuid = ""
                    loadFlows(transactionCode, startTime, endTime)
                    val startStr = DateUtils.date2String(startTime, "yyyy年MM月dd日")
                    val endStr = DateUtils.date2String(endTime, "yyyy年MM月dd日")
                    findViewById<TextView>(R.id.tvStartTime).text = "$startStr-$endStr"

                    if (findViewById<DropMenu>(R.id.dropDownMenu).isMenuOpen) findViewById<DropMenu>(R.id.dropDownMenu).closeAllMenu()
                }
            }
        }
        // Sets both bounds to 0, so loadFlows sends empty date parameters and the title goes back
        // to its placeholder.
        tvReset.setOnClickListener {
            calendarView.clearSelectRange()
            lastUuid = ""
            startTime = 0
            endTime = 0
            findViewById<TextView>(R.id.tvStartTime).text = "开始时间-结束时间"
            loadFlows(transactionCode, startTime, endTime)
            if (findViewById<DropMenu>(R.id.dropDownMenu).isMenuOpen) findViewById<DropMenu>(R.id.dropDownMenu).closeAllMenu()
        }
        menuViews.add(pickView)
        findViewById<DropMenu>(R.id.dropDownMenu).setDropDownMenu(menuTitles, menuViews, null)
    }

    private fun requestDictData() {
        DictApi.instance?.requestAllDictData()
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        setCenterTitle("账户明细")
        findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(this)
        // The adapter reads flows directly, which is why showFlows and finishLoading change flows
        // and then only notify.
        flowAdapter = AccountDetailsAdapter(R.layout.withdrawalrecord_item, flows)
        findViewById<RecyclerView>(R.id.rv).adapter = flowAdapter
        flowAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as AccountFlow?
            if (null != item && !StringUtils.isEmpty(item.uuid)) {
                val intent = Intent(this@AccountActivity, DetailActivity::class.java)
                intent.putExtra("uuid", item.uuid)
                // transactionTypes is an ArrayList, so the cast to Serializable holds and the list
                // goes into the intent as one extra.
                intent.putExtra("types", transactionTypes as Serializable)
                startActivity(intent)
            }
        }
        // The first page is requested before the dictionary data. Type filtering becomes available
        // once onEventBus has filled transactionTypes. setupDatePicker must run before a tap on
        // llStartTime can open menu index 0.
        lastUuid = ""
        loadFlows(transactionCode, startTime, endTime)
        requestDictData()
        bindListeners()
        setupDatePicker()
    }

    private fun bindListeners() {
        findViewById<LinearLayout>(R.id.llTransaction).setOnClickListener {
            // The dialog is created once and receives the list only then. The selection listener
            // is set again on every tap.
            if (null == transactionDialog) {
                transactionDialog = TransactionDialog()
                transactionDialog?.setTransactionList(transactionTypes)
            }
            transactionDialog?.show(supportFragmentManager, TransactionDialog::class.java.simpleName)
            transactionDialog?.setOnTransactionDialogListener(object : TransactionDialog.OnTransactionDialogListener {
                override fun setOnTransactionDialogListener(type: TransactionType?) {
                    if (null != type) {
                        transactionCode = type.code
                        lastUuid = ""
                        findViewById<TextView>(R.id.tvFiltrateName).text = type.name
                        loadFlows(transactionCode, startTime, endTime)
                    }
                }
            })
            if (findViewById<DropMenu>(R.id.dropDownMenu).isMenuOpen) findViewById<DropMenu>(R.id.dropDownMenu).closeAllMenu()
        }
        // Refresh clears the cursor to reload page one. Load-more keeps the cursor, so the next
        // page starts after the last loaded item.
        findViewById<SmartRefreshLayout>(R.id.srlRefresh).setOnRefreshListener { lastUuid = ""; loadFlows(transactionCode, startTime, endTime) }
        findViewById<SmartRefreshLayout>(R.id.srlRefresh).setOnLoadMoreListener { loadFlows(transactionCode, startTime, endTime) }
        findViewById<LinearLayout>(R.id.llStartTime).setOnClickListener { findViewById<DropMenu>(R.id.dropDownMenu).switchMenu(0) }

    }

    /**
     * lastUuid is sent as uuidLimit, so callers decide whether this is a first page (empty) or a
     * next page (the last item's uuid). The result is sent to showFlows or finishLoading, and
     * those decide between replacing and appending by looking at the same cursor.
     */
    private fun loadFlows(transactionType: String?, startDate: Long?, endDate: Long?) {
        showLodingView("")
        val url = "https://apis.example/charging/finance/authc/user/app/account/flow"
        val request = OkGo.get<BaseResponse<List<AccountFlow>>>(url)
        // a zero bound means no date filter
        if ((startDate != null && startDate == 0L) || (endDate != null && endDate == 0L)) {
            // If either bound is 0, both are sent empty. For example, startTime 0 with a set
            // endTime still sends no range.
            request.params("startDateLong", "")
            request.params("endDateLong", "")
        } else {
            request.params("startDateLong", startDate.toString())
            request.params("endDateLong", endDate.toString())
        }
        request.tag(this)
        // "0" marks the all-types entry, so it becomes an empty parameter. Any other code, or the
        // initial empty string, is passed through as is.
        request.params("transactionType", if (TextUtils.equals(transactionType, "0")) "" else transactionType)
        request.params("uuidLimit", lastUuid)
        request.params("pageSize", "15")
        request.execute(object : JsonCallback<BaseResponse<List<AccountFlow>>>() {

            override fun onError(response: Response<BaseResponse<List<AccountFlow>>>?) {
                super.onError(response)
                hideLoding()
                // If items are already shown, the error view offers a retry that reloads from the
                // first page. With an empty list, only a short message is shown.
                if (flows.isNotEmpty()) {
                    showError(R.mipmap.empty_nodata, "刷新重试", View.OnClickListener {
                        lastUuid = ""
                        loadFlows(transactionCode, startTime, endTime)
                    })
                } else {
                    showShortMessage("获取数据失败，稍后重试")
                }
            }


            override fun onSuccess(response: Response<BaseResponse<List<AccountFlow>>>?) {
                hideLoding()
                if (null != response) {
                    // A true result with data shows the page. A true result with an empty or
                    // missing list ends loading as having no more data. A false result ends
                    // loading without marking the end.
                    if (response.body().result) {
                        val list = response.body()?.data
                        LogUtils.e(response.body()?.data)
                        if (null != list && list.isNotEmpty()) {
                            showFlows(list)
                        } else {
                            finishLoading(true)
                        }
                    } else {
                        finishLoading(false)
                    }
                }
            }
        })
    }

    override fun useBaseLayout(): Boolean {
        return true
    }

    override fun needsEventBus(): Boolean = true

    override fun getNaviteColor(): Int {
        return Color.TRANSPARENT
    }

    override fun onEventBus(event: Message2<Any>?) {
        super.onEventBus(event)
        if (event?.data is EventLoopMessage<*>) {
            super.onEventBus(event)
            val msg = event?.data as EventLoopMessage<*>
            when (msg.id) {
                // dictionary data loaded: rebuild the transaction type filter
                629125 -> {
                    val types = msg.obj as MutableList<MsgType>
                    // If the dictionary list is empty, the existing types stay as they are.
                    if (!types.isNullOrEmpty()) {
                        transactionTypes.clear()
                        val type = TransactionType()
                        type.name = "全部状态"
                        type.code = "0"
                        type.isSelected = true
                        transactionTypes.add(type)
                        for (msgType in types) {
                            // Only dictionary entries of this type become filter options, and they
                            // are added after the all-types entry in their original order.
                            if (msgType.type == "c_transacti_type") {
                                val type = TransactionType()
                                type.code = msgType.code
                                type.name = msgType.name
                                transactionTypes.add(type)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * An empty cursor means this page is a first page: the old items are cleared and the refresh
     * indicator is closed. Otherwise the page is appended and the load-more indicator is closed.
     */
    private fun showFlows(list: List<AccountFlow>?) {
        if (!list.isNullOrEmpty()) {
            if (StringUtils.isEmpty(lastUuid)) {
                flows.clear()
                findViewById<SmartRefreshLayout>(R.id.srlRefresh).finishRefresh()
            } else {
                findViewById<SmartRefreshLayout>(R.id.srlRefresh).finishLoadMore()
            }
            flows.addAll(list)
            flowAdapter?.notifyDataSetChanged()
            if (!flowAdapter?.data.isNullOrEmpty()) {
                hideEmpty()
                // The cursor moves to the newest loaded item. After a first page of 15 items, the
                // next load-more sends the 15th item's uuid.
                lastUuid = flowAdapter?.data?.last()?.uuid
            } else {
                showEmpty(R.mipmap.empty_nodata, resources.getString(R.string.empty_nodata))
            }
        }
    }

    /**
     * With an empty cursor, the first page came back without items, so the list is cleared and the
     * empty view is shown. Otherwise a load-more ended: isEnd true (an empty page) stops further
     * loading, and false (a rejected result) only closes the indicator so the user can try again.
     */
    private fun finishLoading(isEnd: Boolean) {
        if (StringUtils.isEmpty(lastUuid)) {
            flows.clear()
            showEmpty(R.mipmap.empty_nodata, "暂无数据")
            findViewById<SmartRefreshLayout>(R.id.srlRefresh).finishRefresh()
        } else {
            if (isEnd) {
                findViewById<SmartRefreshLayout>(R.id.srlRefresh).finishLoadMoreWithNoMoreData()
            } else {
                findViewById<SmartRefreshLayout>(R.id.srlRefresh).finishLoadMore()
            }
        }
        flowAdapter?.notifyDataSetChanged()
    }

}
