/*
 * Shows a card for the nearest station: the first entry of the list passed to setData, its fast
 * and slow gun counts, and its distance. initView must run first because it inflates the layout
 * that the synthetic view references in setData resolve against. It also wires two click handlers.
 * Both handlers read the station, gun counts and coordinates that setData stores in fields, so
 * taps before setData do nothing.
 */
package com.valdato.modulemain.ui.fragment.home

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.navi.model.NaviLatLng
import com.valdato.modulecommon.base.BaseView
import com.valdato.modulecommon.entity.PileBean
import com.valdato.modulecommon.entity.StatinGunList
import com.valdato.modulemain.ui.powerstationmap.RouteNaviActivity
import kotlinx.android.synthetic.main.layout_home_nearstation.view.*
import app.core.base.util.ext.clickN
import text.util.StringUtils
import java.io.Serializable

class HomeNearStationView : BaseView {
    /**
     * Holds the first station from the last setData call with a non-empty list. It stays null
     * until then, and while it is null both click handlers do nothing.
     */
    private var pileBean: PileBean? = null
    private var gunList: StatinGunList? = null

    /**
     * Stays empty until setData receives a non-empty value. A later empty argument keeps the
     * previously stored coordinate.
     */
    private var latitude: String = ""
    private var longitude: String = ""

    constructor(context: Context) : super(context)


    fun initView() {
        LayoutInflater.from(context).inflate(com.valdato.modulemain.R.layout.layout_home_nearstation, this)
        clickN(tv_navigate) {
            // Navigation starts only after setData has stored a station and both coordinates of
            // the user's position.
            if (pileBean != null && !StringUtils.isEmpty(latitude) && !StringUtils.isEmpty(longitude)) {
                val start= NaviLatLng(latitude.toDouble(), longitude.toDouble())
                val end= NaviLatLng(pileBean!!.latitude!!.toDouble(), pileBean!!.longitude!!.toDouble())
                val intent = Intent(context, RouteNaviActivity::class.java)
                intent.putExtra("gps", true)
                intent.putExtra("start", start)
                intent.putExtra("end", end)
                // The result of the route screen is not read here; the intent only carries the two
                // points and these flags.
                intent.putExtra("type", 2)
                context.startActivity(intent)
            }
        }

        clickN(rlyt_root){
            // Opening the detail screen needs both the station and its gun counts, which are
            // passed as Serializable extras.
            if(pileBean !=null && gunList!=null){
                ARouter.getInstance().build("/main/PowerStationDetailActivity")
                        .withSerializable("pilebean",pileBean as Serializable)
                        .withSerializable("gunbean",gunList as Serializable)
                        .navigation()
            }
        }
    }

    fun setData(datas: MutableList<PileBean>,  latitude: String, longitude: String,gundata:StatinGunList) {

        // Stored in the field first because the two text lines below read the counts through it,
        // and the detail click handler needs it later.
        gunList=gundata

        tvFastGun.text = "空${gunList!!.fastGnchargeQty}/共${gunList!!.fastGunTotalQty}"
        tvSlowGun.text = "空${gunList!!.slowGnchargeQty}/共${gunList!!.slowGunTotalQty}"

        if(!StringUtils.isEmpty(latitude)) {
            this.latitude = latitude;
        }
        if(!StringUtils.isEmpty(longitude)) {
            this.longitude = longitude;
        }



        // An empty list keeps the previously shown station, title, address and distance.
        if (datas.isNotEmpty()) {
            pileBean = datas.first()
            // Title and address are overwritten only when non-empty, so a station with an empty
            // name keeps the earlier title text.
            if (!StringUtils.isEmpty(pileBean!!.name)) {
                tvTitle.text = pileBean!!.name
            }

            if (!StringUtils.isEmpty(pileBean!!.areaName)) {
                tv_desc.text = "${pileBean!!.areaName}${pileBean!!.address}"
            }
            // distance is in metres; shown in km from 1000 m on
            tv_navigate.text=
                    if (pileBean!!.distance!! >= 1000) "${(pileBean!!.distance!!/1000).toString()}km" else "${pileBean!!.distance!!.toString()}m"
        }

    }
}
