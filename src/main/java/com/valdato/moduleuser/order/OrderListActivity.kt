/*
 * Shows the user's charging orders as a paged list, grouped under headers built from each order's
 * creation time, with a state filter and a date-range filter. initView wires the list, the filters
 * and the refresh listeners, and onResume loads the first page. loadOrders sends the current
 * state, the time range and the lastUuid cursor, then hands the result to updateOrderList or
 * finishLoading. Those two methods rebuild the shared orders, ordersByDate and sections lists, and
 * set the next cursor. Every filter change, refresh or resume empties lastUuid first, so the next
 * response replaces the list instead of extending it.
 */
package com.valdato.moduleuser.order

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.haibin.calendarview.CalendarView
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.valdato.modulecommon.base.BaseActivity
import com.valdato.modulecommon.widget.divider.RecycleViewNBottomDivider
import com.valdato.modulenetwork.entity.BaseResponse
import com.valdato.moduleuser.R
import com.valdato.moduleuser.account.TransactionDialog
import com.valdato.moduleuser.entity.OrderInfo
import com.valdato.moduleuser.entity.OrderSection
import com.valdato.moduleuser.entity.TransactionType
import com.apkfuns.logutils.LogUtils
import kotlinx.android.synthetic.main.accountdetails_activity.*
import app.helper.DateUtils
import com.valdato.modulecommon.widget.dropmenu.SizeUnit
import app.net.json.JsonCallback
import text.util.StringUtils
import app.core.base.util.ext.clickN
import java.util.Calendar

/**
 * 充电记录
 */
@Route(path = "/user/OrderListActivity")
class OrderListActivity : BaseActivity() {
    /**
     * Built once over the sections list. Later updates mutate that same list and call
     * notifyDataSetChanged, so sections must never be reassigned.
     */
    private var adapter: OrderListAdapter? = null
    /**
     * Created on the first tap of the state filter and reused on later taps.
     */
    private var transactionDialog: TransactionDialog? = null
    /**
     * Epoch milliseconds for the chosen day range. A value of 0 means no range, and loadOrders
     * then sends both bounds empty.
     */
    private var startTime = 0L
    private var endTime = 0L
    /**
     * State code sent as the orderState parameter. It stays empty until the user picks a state in
     * the dialog.
     */
    private var orderState = ""

    /**
     * Orders from every page loaded so far. It is cleared only when a first-page response arrives.
     */
    private var orders: MutableList<OrderInfo> = ArrayList()
    /**
     * LinkedHashMap keeps keys in insertion order, so groups appear in the order their first order
     * arrived.
     */
    private var ordersByDate: MutableMap<String, MutableList<OrderInfo>> = LinkedHashMap()
    /**
     * Flattened adapter rows: a header row for each group, followed by that group's orders.
     */
    private var sections: MutableList<OrderSection> = ArrayList()
    /**
     * State choices shown by the dialog. loadTransactionTypes fills it from the server, or from
     * stateTypes as a fallback.
     */
    private var transactionList: MutableList<TransactionType> = mutableListOf()

    /**
     * Local fallback states. The first entry has an empty code and is preselected.
     */
    private var stateTypes: MutableList<TransactionType> = mutableListOf(
            TransactionType("", "全部状态", true),
            TransactionType("1", "待开始", false),
            TransactionType("2", "预约充电", false),
            TransactionType("3", "充电中", false),
            TransactionType("4", "已完成", false),
            TransactionType("5", "已关闭", false),
            TransactionType("6", "结束充电", false)
    )

    /**
     * Label for the single drop-down tab. It is matched by index with filterViews, so the date
     * picker is menu 0.
     */
    private val filterItems = mutableListOf(SizeUnit("开始时间-结束时间", true))
    /**
     * Paging cursor holding the uuid of the last loaded order. An empty value makes the next
     * request a fresh first page.
     */
    private var lastUuid: String? = ""
    private val filterViews: MutableList<View> = mutableListOf()

    /**
     * 交易类型
     */
    fun setupTransactionFilter() {
        llTransaction.clickN {
            // The dialog gets transactionList as it stands at the first tap.
            if (transactionDialog == null) {
                transactionDialog = TransactionDialog()
                transactionDialog?.setTransactionList(transactionList)
            }
            transactionDialog?.show(supportFragmentManager, TransactionDialog::class.java.simpleName)
            transactionDialog?.setOnTransactionDialogListener(object : TransactionDialog.OnTransactionDialogListener {
                // A non-null pick stores its code, resets the cursor and reloads from page one,
                // keeping the current date range. A null pick changes nothing.
                override fun setOnTransactionDialogListener(type: TransactionType?) {
                    if (type != null) {
                        orderState = type.code
                        lastUuid = ""
                        tvFiltrateName.text = type.name
                        loadOrders(orderState, startTime, endTime)
                    }

                }
            })
            // Closes the date drop-down if it is open, so it does not stay behind the dialog.
            if (dropDownMenu.isMenuOpen) {
                dropDownMenu.closeAllMenu()
            }
        }
    }

    /**
     * 时间选择
     */
    fun setupDatePicker() {
        // Inflated without a parent because the view is handed to dropDownMenu below.
        val dateTimePickerView = layoutInflater.inflate(R.layout.myorder_datetime_pick, null)
        val calendarView = dateTimePickerView.findViewById<CalendarView>(R.id.calendarView)
        val tvDateTime = dateTimePickerView.findViewById<TextView>(R.id.tvDateTime)
        val ivRight = dateTimePickerView.findViewById<ImageView>(R.id.ivRight)
        val ivLeft = dateTimePickerView.findViewById<ImageView>(R.id.ivLeft)
        val tvRageTime = dateTimePickerView.findViewById<TextView>(R.id.tvRageTime)
        val tvReset = dateTimePickerView.findViewById<TextView>(R.id.tvReset)
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so March gives 2 + 1 = 3, the 1-based month the
        // CalendarView calls here use.
        val month = calendar.get(Calendar.MONTH) + 1
        // Selection runs from 1 January 2016 up to the current year, month and
        // calendarView.curDay.
        calendarView.setRange(2016, 1, 1, year, month, calendarView.curDay) //设置范围和具体日期
        tvDateTime.text = calendar.get(Calendar.YEAR).toString() + "年" + (calendar.get(Calendar.MONTH) + 1) + "月"
        ivLeft.setOnClickListener { calendarView.scrollToPre() }
        ivRight.setOnClickListener { calendarView.scrollToNext() }

        // Preselects today as the start of a range.
        calendarView.setSelectStartCalendar(calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1), calendar.get(Calendar.DATE))

        calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) {

            }

            override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar?, isClick: Boolean) {
                tvDateTime.text = "${calendar?.year}年${calendar?.month}月"
            }
        })
        // 月份切换监听
        calendarView.setOnMonthChangeListener(object : CalendarView.OnMonthChangeListener {
            override fun onMonthChange(year: Int, month: Int) {
                tvDateTime.text = "${year}年${month}月"
                // On the current month the right arrow turns grey. On January 2019 the left arrow
                // turns grey. Every other month shows both arrows black.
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

        // Confirm button. A multi-day selection is preferred, and a single selected day is the
        // fallback.
        tvRageTime.setOnClickListener {
            LogUtils.e("${calendarView.getSelectCalendarRange()}")
            LogUtils.e("${calendarView.selectedCalendar}")
            if (!calendarView.getSelectCalendarRange().isNullOrEmpty()) {
                // Each bound is the day's calendar text plus a clock time, parsed by
                // DATE_TIME_FORMAT. The range therefore runs from 00:00:00 on the first day to
                // 23:59:59 on the last, so a range ending on the 5th still includes orders from
                // the evening of the 5th.
                startTime = DateUtils.DATE_TIME_FORMAT.parse(calendarView.getSelectCalendarRange().first().toString() + " 00:00:00").time
                endTime = DateUtils.DATE_TIME_FORMAT.parse(calendarView.getSelectCalendarRange().last().toString() + " 23:59:59").time
                LogUtils.e("${startTime}  ${endTime}")
                lastUuid = ""
                loadOrders(orderState, startTime, endTime)
                val start = DateUtils.date2String(startTime, "yyyy年MM月dd日")
                val end = DateUtils.date2String(endTime, "yyyy年MM月dd日")
                tvStartTime.text = "$start-$end"
                if (dropDownMenu.isMenuOpen) {
                    dropDownMenu.closeAllMenu()
                }
            } else if (!StringUtils.isEmpty(calendarView.selectedCalendar.toString())) {
                // With no range selected, both bounds fall on the same day, covering that whole
                // day.
                startTime = DateUtils.DATE_TIME_FORMAT.parse(calendarView.selectedCalendar.toString() + " 00:00:00").time
                endTime = DateUtils.DATE_TIME_FORMAT.parse(calendarView.selectedCalendar.toString() + " 23:59:59").time
                lastUuid = ""
                loadOrders(orderState, startTime, endTime)
                val start = DateUtils.date2String(startTime, "yyyy年MM月dd日")
                val end = DateUtils.date2String(endTime, "yyyy年MM月dd日")
                tvStartTime.text = "$start-$end"
                if (dropDownMenu.isMenuOpen) {
                    dropDownMenu.closeAllMenu()
                }
            }

        }

        // Reset clears the selection and zeroes both times, so loadOrders sends empty bounds. It
        // also restores the tab label and reloads page one.
        tvReset.setOnClickListener {
            calendarView.clearSelectRange()
            lastUuid = ""
            startTime = 0
            endTime = 0
            tvStartTime.text = "开始时间-结束时间"
            loadOrders(orderState, startTime, endTime)
            if (dropDownMenu.isMenuOpen) {
                dropDownMenu.closeAllMenu()
            }
        }

        // Adds the picker as view 0, matching the single entry in filterItems.
        filterViews.add(dateTimePickerView)
        dropDownMenu.setDropDownMenu(filterItems, filterViews, null)
    }

    /**
     * 获取订单列表
     */
    fun loadOrders(orderState: String, startCreateTime: Long?, endCreateTime: Long?) {
        // The loading view is hidden again in onSuccess and onError.
        showLodingView("")
        OkGo.get<BaseResponse<List<OrderInfo>>>("https://apis.service.example/charging/operate/authc/user/app/statistics/order")
                .run {
                    // If either bound is 0, both are sent empty. Otherwise both go as millisecond
                    // strings.
                    if (startCreateTime == 0L || endCreateTime == 0L) {
                        params("startCreateTimeLong", "")
                        params("endCreateTimeLong", "")
                    } else {
                        params("startCreateTimeLong", "$startCreateTime")
                        params("endCreateTimeLong", "$endCreateTime")
                    }

                }
                .params("orderState", orderState)
                .params("uuidLimit", lastUuid)
                .params("pageSize", "15")
                .execute(object : JsonCallback<BaseResponse<List<OrderInfo>>>() {
                    override fun onSuccess(response: Response<BaseResponse<List<OrderInfo>>>?) {
                        if (response != null) {
                            hideLodingView()
                            // When result is false, finishLoading(false) runs. An empty or null
                            // list with result true calls finishLoading(true), which is read as
                            // "no more data".
                            if (response.body().result) {
                                val orders = response.body()?.data
                                LogUtils.e(response.body()?.data)
                                if (!orders.isNullOrEmpty()) {
                                    updateOrderList(orders)
                                } else {
                                    finishLoading(true)
                                }
                            } else {
                                finishLoading(false)
                            }
                        }
                    }

                    override fun onError(response: Response<BaseResponse<List<OrderInfo>>>) {
                        super.onError(response)
                        hideLodingView()
                        // An empty cursor means this was a refresh, so that indicator stops;
                        // otherwise the load-more indicator stops.
                        if (StringUtils.isEmpty(lastUuid)) srlRefresh.finishRefresh() else srlRefresh.finishLoadMore()
                        // With nothing loaded yet, a full-page error with a retry that restarts
                        // from page one is shown. Otherwise the loaded list stays and only a short
                        // message appears.
                        if (orders.isEmpty()) {
                            showError(R.mipmap.empty_nodata, "刷新重试", View.OnClickListener {
                                lastUuid = ""
                                // The qualifier reads the field, because the orderState parameter
                                // shadows it.
                                loadOrders(this@OrderListActivity.orderState, startTime, endTime)
                            })
                        } else {
                            showShortMessage("获取数据失败，稍后重试")
                        }
                    }
                })

    }

    override fun getContentLayoutId() = R.layout.accountdetails_activity

    /**
     * Starts the state-type request first, then wires the list. The adapter gets one layout for
     * order rows and one for header rows, both drawn from sections.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setCenterTitle("我的订单")
        loadTransactionTypes()
        rv.layoutManager = LinearLayoutManager(this)
        adapter = OrderListAdapter(R.layout.item_orderlist, R.layout.orderlist_time_item, sections)
        rv.adapter = adapter
        rv.addItemDecoration(RecycleViewNBottomDivider(this, 1, Color.parseColor("#F7F7F7")))
        //账单类型
        setupTransactionFilter()
        //刷新加载
        setupRefreshListeners()
        //时间选择
        setupDatePicker()
    }

    /**
     * 获取交易类型
     */
    fun loadTransactionTypes() {
        // Cleared before refilling so repeated calls do not add duplicate entries.
        transactionList.clear()
        OkGo.get<BaseResponse<List<TransactionType>>>("https://apis.service.example/charging/operate/authc/user/app/statistics/order/orderstate")
                .execute(object : JsonCallback<BaseResponse<List<TransactionType>>>() {
                    override fun onSuccess(response: Response<BaseResponse<List<TransactionType>>>?) {
                        if (response != null) {
                            // When data is present, a synthetic preselected entry with code "0" is
                            // put ahead of the server's types. Without data, or with result false,
                            // stateTypes is used. A null response adds nothing.
                            if (response.body().result) {
                                val types = response.body()?.data
                                if (types != null) {
                                    val all = TransactionType()
                                    all.name = "全部状态"
                                    all.code = "0"
                                    all.isSelected = true
                                    transactionList.add(all)
                                    transactionList.addAll(types)
                                } else {
                                    transactionList.addAll(stateTypes)
                                }
                            } else {
                                transactionList.addAll(stateTypes)
                            }
                        }
                    }

                    override fun onError(response: Response<BaseResponse<List<TransactionType>>>) {
                        super.onError(response)
                        transactionList.addAll(stateTypes)
                    }
                })
        // Runs as soon as the request is queued, not from its callback.
        setupTransactionFilter()
    }


    /**
     * 刷新加载监听
     */
    fun setupRefreshListeners() {
        //重新刷新监听
        srlRefresh.setOnRefreshListener {
            // Pull-to-refresh empties the cursor. Load-more keeps it, so the server returns orders
            // after the last loaded uuid.
            lastUuid = ""
            loadOrders(orderState, startTime, endTime)
        }
        //加载更多监听
        srlRefresh.setOnLoadMoreListener {
            loadOrders(orderState, startTime, endTime)
        }
        //切换时间选择菜单
        llStartTime.setOnClickListener {
            // Opens drop-down menu 0, the date picker.
            dropDownMenu.switchMenu(0)
        }
    }

    /**
     * 进入页面刷新
     */
    override fun onResume() {
        // Reloads page one with the current filters on every resume, including the first display
        // after initView.
        super.onResume()
        lastUuid = ""
        loadOrders(orderState, startTime, endTime)
    }

    /**
     * 更新列表
     */
    fun updateOrderList(orders: List<OrderInfo>?) {
        // A null or empty page is ignored. loadOrders already routes empty pages to finishLoading.
        if (orders.isNullOrEmpty()) {
            return
        }
        //是否重新刷新
        if (StringUtils.isEmpty(lastUuid)) {
            this.orders.clear()
            srlRefresh.finishRefresh()
        } else {
            srlRefresh.finishLoadMore()
        }
        //添加数据
        orders?.let { this.orders.addAll(it) }
        // All groups are rebuilt from every loaded order, so an order on a later page can join a
        // group already shown. For example, keys A, A, B from page one plus A from page two give
        // the rows header A, three A orders, header B, one B order.
        if (this.orders.isNotEmpty()) {
            ordersByDate.clear()
            sections.clear()
            for (payouts in this.orders) {
                if (ordersByDate.containsKey(DateUtils.DATE_YEAR_MONTH_FORMAT.format(payouts.createTime))) {
                    ordersByDate[DateUtils.DATE_YEAR_MONTH_FORMAT.format(payouts.createTime)]?.add(payouts)
                } else {
                    val payoutInfos: MutableList<OrderInfo> = ArrayList()
                    payoutInfos.add(payouts)
                    ordersByDate[DateUtils.DATE_YEAR_MONTH_FORMAT.format(payouts.createTime)] = payoutInfos // 这里是列表
                }
            }
            for (entry in ordersByDate.entries) {
                sections.add(OrderSection(true, entry.key))
                for (asset in entry.value) {
                    sections.add(OrderSection(false, asset))
                }
            }
        }
        adapter?.notifyDataSetChanged()
        //判断是否有数据
        if (!adapter?.data.isNullOrEmpty()) {
            hideEmpty()
            lastUuid = this.orders.last()?.uuid
        } else {
            showEmpty(R.mipmap.empty_nodata, resources.getString(R.string.empty_nodata))
        }
    }

    /**
     * 结束加载
     * 是否有更多数据
     */
    fun finishLoading(noMoreData: Boolean) {
        // An empty cursor means the first page itself was empty. It clears orders, shows the empty
        // view and stops the refresh.
        if (StringUtils.isEmpty(lastUuid)) {
            orders.clear()
            showEmpty(R.mipmap.empty_nodata, "暂无数据")
            srlRefresh.finishRefresh()
        } else {
            // true comes from an empty page and marks the list as exhausted. false comes from
            // result false and just stops the load-more indicator.
            if (noMoreData) {
                srlRefresh.finishLoadMoreWithNoMoreData()
            } else {
                srlRefresh.finishLoadMore()
            }
        }
        adapter?.notifyDataSetChanged()
    }

    override fun useBaseLayout() = true

    override fun getNaviteColor() = 0

}
