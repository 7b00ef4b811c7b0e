/*
 * Shows a list of DepositRecord entries for the corp id held in cropId, fetched from a remote
 * endpoint when the view is set up. initView binds the RecyclerView to an adapter built over the
 * records field, then calls loadRecords. A successful fetch with data appends the items through
 * addRecords. An unsuccessful result or empty data empties the list and shows the empty state
 * through clearRecords. A network error shows a retry screen when nothing is loaded yet, or a
 * short message otherwise, and tapping a row opens the detail route with the tapped record.
 */
package com.valdato.moduleuser.deposit

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.valdato.modulecommon.base.BaseActivity
import com.valdato.modulenetwork.entity.BaseResponse
import com.valdato.moduleuser.R
import com.valdato.moduleuser.entity.DepositRecord
import app.log.Logger
import com.alibaba.android.arouter.launcher.ARouter
import app.net.json.JsonCallback
import kotlinx.android.synthetic.main.layout_list.*

@Route(path = "/user/DepositRecordActivity")
class DepositRecordActivity : BaseActivity() {
    // Filled by the ARouter injector from the intent extra "crop_id" and sent to the server as the
    // corpId query parameter.
    @JvmField
    @Autowired(name = "crop_id")
    var cropId: String? = null
    private var adapter: DepositDetailsAdapter? = null
    // The adapter created in initView is built over this list, which is only changed in place
    // through clear and addAll; each change is followed by notifyDataSetChanged.
    private var records: MutableList<DepositRecord> = ArrayList()

    override fun getContentLayoutId() = R.layout.layout_list

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        setCenterTitle("提现记录")
        rv.layoutManager = LinearLayoutManager(this)
        adapter = DepositDetailsAdapter(R.layout.depositrecord_item, records)
        rv.adapter = adapter
        // A single shared listener object is enough because each click receives the adapter and
        // reads the item from it.
        adapter?.setOnItemClickListener(DepositItemClickListener)
        loadRecords()

        setupExtras()
    }

    // Fetched items are appended to records, not swapped in; the retry action only runs while
    // records is empty, so there it fills an empty list.
    private fun loadRecords() {
        OkGo.get<BaseResponse<List<DepositRecord>>>("https://apis.charging.example/charging/finance/new/withdraw/order/list")
            .params("corpId", cropId).execute(object : JsonCallback<BaseResponse<List<DepositRecord>>>() {
                override fun onSuccess(response: Response<BaseResponse<List<DepositRecord>>>?) {
                    if (response != null) {
                        if (response.body().result) {
                            // This local shadows the records field; it is the fetched list that
                            // gets passed to addRecords.
                            val records = response.body()?.data
                            Logger.e(response.body()?.data)
                            // Missing or empty data is treated as having no records, so the list
                            // is emptied and the empty placeholder is shown.
                            if (records != null && records.isNotEmpty()) {
                                addRecords(records)
                            } else {
                                clearRecords(true)
                            }
                        } else {
                            // A response whose result flag is false takes the same empty path,
                            // while a null response changes nothing at all.
                            clearRecords(false)
                        }
                    }
                }

                override fun onError(response: Response<BaseResponse<List<DepositRecord>>>) {
                    super.onError(response)
                    // The error only replaces the screen when there is nothing to show; rows
                    // already listed stay visible and just a short message appears.
                    if (records.isEmpty()) {
                        showError(R.mipmap.empty_nodata, "刷新重试") {
                            loadRecords()
                        }
                    } else {
                        showShortMessage("获取数据失败，稍后重试")
                    }
                }
            })

    }

    private fun clearRecords(clear: Boolean) {
        records.clear()
        adapter?.notifyDataSetChanged()
        showEmpty(R.mipmap.empty_nodata, "暂无数据")
    }

    private fun addRecords(records: List<DepositRecord>?) {
        if (records.isNullOrEmpty()) return
        this.records.addAll(records)
        adapter?.notifyDataSetChanged()

        // The placeholder is chosen from the adapter's data after the append, so it is hidden as
        // soon as any row is present.
        val dataList = adapter?.data

        if (dataList.isNullOrEmpty()) {
            showEmpty(R.mipmap.empty_nodata, resources.getString(R.string.empty_nodata))
        } else {
            hideEmpty()
        }
    }

    override fun useBaseLayout(): Boolean {
        return true
    }

    override fun getNaviteColor() = 0

    private fun setupExtras() {}

    // Casts the tapped item to DepositRecord and passes it as a Serializable extra named "bean" to
    // the detail route; the cast throws if the adapter holds any other type.
    object DepositItemClickListener : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val depositrecord = adapter.getItem(position) as DepositRecord
            ARouter.getInstance().build("/user/DepositDetailActivity").withSerializable("bean", depositrecord).navigation()
        }

    }
}
