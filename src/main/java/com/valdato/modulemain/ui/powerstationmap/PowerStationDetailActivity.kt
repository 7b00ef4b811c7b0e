/*
 * Shows one charging station. initView reads the station summary from the intent, fills the
 * header, sets up the rate list and adds PileListFragment, then loadStation fetches the full
 * station. The response refills rateList in place, hands the pile list to the fragment and keeps
 * the station. Later, filter events that arrive through onEventBus are handled by filtrateGuns,
 * which rebuilds the fragment's list from that stored station without sending another request.
 */
package com.valdato.modulemain.ui.powerstationmap

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.message.Message2
import app.net.json.JsonCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.valdato.modulecommon.base.BaseActivity
import com.valdato.modulecommon.entity.EventLoopMessage
import com.valdato.modulecommon.entity.PileBean
import com.valdato.modulecommon.entity.StatinGunList
import com.valdato.modulemain.R
import com.valdato.modulemain.entity.NewPilelistBean
import com.valdato.modulemain.entity.PowerStation
import com.valdato.modulemain.entity.RateListBean
import com.valdato.modulenetwork.entity.BaseResponse
import kotlinx.android.synthetic.main.powerstationdetail_activity.*
import text.util.StringUtils

/**
 * 场站详情：场站信息来自 extras（pilebean: PileBean，gunbean: StatinGunList），
 * 电桩与枪、收费标准向服务器查询；枪筛选（FiltrateDialogFragment 经 EventBus 发出 21845）在本页过滤。
 */
@Route(path = "/main/PowerStationDetailActivity")
class PowerStationDetailActivity : BaseActivity() {

    var pileBean: PileBean? = null
    var gunBean: StatinGunList? = null
    /**
     * Set only by a successful loadStation. Until then filtrateGuns returns without changing
     * anything.
     */
    var station: PowerStation? = null
    var pileListFragment: PileListFragment? = null
    var rateAdapter: PowerStationRangeAdapter? = null
    /**
     * The adapter holds this same list object, so loadStation clears and refills it rather than
     * replacing it.
     */
    private val rateList: MutableList<RateListBean> = ArrayList()

    override fun getContentLayoutId(): Int = R.layout.powerstationdetail_activity

    override fun getNaviteColor(): Int = 0

    override fun useBaseLayout(): Boolean = true

    override fun needsEventBus(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        // Without pilebean the screen has nothing to show and closes at once. gunbean may be
        // absent.
        pileBean = intent.getSerializableExtra("pilebean") as PileBean?
        gunBean = intent.getSerializableExtra("gunbean") as StatinGunList?
        val bean = pileBean ?: return finish()

        setCenterTitle(StringUtils.isEmptyStr(bean.name, "场站详情"))
        tvName.text = StringUtils.isEmptyStr(bean.name, "")
        tvTypeName.text = StringUtils.isEmptyStr(bean.typeName, "")
        // Area and address are joined with no separator, and a missing part becomes empty.
        tvAddress.text = StringUtils.isEmptyStr(bean.areaName, "") + StringUtils.isEmptyStr(bean.address, "")
        // A null or empty list shows the not-in-service text. Otherwise the periods are joined
        // with commas, so [a, b] gives a,b.
        tvAfterTime.text = if (bean.afterTimelist.isNullOrEmpty()) "暂不对外营运" else "对外营运时间：" + bean.afterTimelist.joinToString(",")

        rvRate.layoutManager = LinearLayoutManager(this)
        rateAdapter = PowerStationRangeAdapter(R.layout.layout_chargedescription_item, rateList)
        rvRate.adapter = rateAdapter

        pileListFragment = PileListFragment().newInstance(bean, gunBean)
        // The fragment is added before the request is sent, so setPileList has a target when the
        // response arrives.
        supportFragmentManager.beginTransaction().add(R.id.flPileList, pileListFragment!!).commit()

        loadStation(bean.uuid)
    }

    //查询场站的电桩（含枪）和收费标准
    fun loadStation(uuid: String?) {
        OkGo.get<BaseResponse<PowerStation>>("http://apis.station.example/charging/operate/anon/user/app/station/detail")
                .params("uuid", uuid)
                .execute(object : JsonCallback<BaseResponse<PowerStation>>() {
                    override fun onSuccess(response: Response<BaseResponse<PowerStation>>?) {
                        // A null response or a null body is ignored, and no message is shown.
                        val body = response?.body() ?: return
                        // Both a true result and non-null data are needed. Otherwise the server's
                        // resultDesc is shown and the earlier data stays on screen.
                        if (body.result && body.data != null) {
                            station = body.data
                            rateList.clear()
                            // A null rateList empties the table.
                            rateList.addAll(body.data.rateList ?: emptyList())
                            rateAdapter?.notifyDataSetChanged()
                            pileListFragment?.setPileList(body.data.newPilelist)
                        } else {
                            showShortMessage(body.resultDesc)
                        }
                    }
                })
    }

    override fun onEventBus(event: Message2<Any>?) {
        // Calls super first, so the base class still handles the event.
        super.onEventBus(event)
        val data = event?.data
        // Other events and other ids are ignored. type carries the gun type, and obj carries the
        // status string.
        if (data is EventLoopMessage<*> && data.id == 21845) {//枪筛选
            filtrateGuns(data.type, data.obj as String?)
        }
    }

    /**
     * type: 枪类型 "1" 直流 / "2" 交流；status: 枪状态 "1" 待机 … "5" 离线；空为不限。
     * 只留下符合条件的枪，筛选后没有枪的电桩不显示。
     */
    fun filtrateGuns(type: String?, status: String?) {
        val piles = station?.newPilelist ?: return
        // With no criteria, the full pile list from the stored station is restored.
        if (type.isNullOrEmpty() && status.isNullOrEmpty()) {
            pileListFragment?.setPileList(piles)
            return
        }
        val result = ArrayList<NewPilelistBean>()
        for (pile in piles) {
            // An empty criterion matches every gun. For example, type "1" with an empty status
            // keeps every DC gun, whatever its state.
            val guns = pile.gunlist.filter {
                (type.isNullOrEmpty() || it.outputModel == type) && (status.isNullOrEmpty() || it.gunState == status)
            }
            if (guns.isNotEmpty()) {
                // Builds a new pile holding only the matching guns and leaves the stored station
                // unchanged, so the next filter starts again from all the guns.
                result.add(NewPilelistBean(pile.uuid, pile.deviceId, pile.code, pile.name, guns, pile.whetherAdvance))
            }
        }
        // The result may be empty when no gun matches.
        pileListFragment?.setPileList(result)
    }
}
