/*
 * Shows one station's piles and guns: free and total counts for fast and slow guns, then a
 * sectioned pile and gun list. initView reads the fragment arguments first, then builds the
 * adapter and fills the counts, so the arguments must be set before the view is created. The host
 * then pushes data through setPileList, which rebuilds the sections, and through setSocketUpDate,
 * which swaps one gun row matched by uuid. The filter button opens a FiltrateDialogFragment whose
 * choices are forwarded over the EventBus.
 */
package com.valdato.modulemain.ui.powerstationmap

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.valdato.modulecommon.base.BaseFragment
import com.valdato.modulecommon.entity.PileBean
import com.valdato.modulecommon.entity.StatinGunList
import com.valdato.modulemain.R
import com.valdato.modulemain.entity.GunlistBean
import com.valdato.modulemain.entity.NewPilelistBean
import com.valdato.modulemain.entity.StationSection
import com.valdato.modulemain.ui.dialog.FiltrateDialogFragment
import kotlinx.android.synthetic.main.pilelist_fragment.*
import java.io.Serializable
import java.util.ArrayList

class PileListFragment : BaseFragment() {
    var chargingPile: PileBean? = null
    var gunList: StatinGunList? = null
    var pileListAdapter: PileListAdapter? = null
    var filtrateDialog: FiltrateDialogFragment? = null
    // plain field, so it does not clash with setPileList below
    @JvmField
    var pileList: List<NewPilelistBean>? = ArrayList()
    var sectionList: MutableList<StationSection>?=ArrayList()

    /**
     * Both casts fail if a key is missing, so the fragment must be created with both arguments, as
     * newInstance does.
     */
    fun loadArguments() {
        val chargingPile = arguments?.getSerializable("ChargingPile")
        this.chargingPile = chargingPile as PileBean
        val gundata = arguments?.getSerializable("gundata")
        this.gunList = gundata as StatinGunList
    }

    override fun getContentLayoutId(): Int {
        return R.layout.pilelist_fragment
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        loadArguments()
        rvPileList.layoutManager= LinearLayoutManager(activity)
        // The row layout is gunlist_item and the header layout is pilelist_item. With the initial
        // empty pileList, buildSections returns null and the list starts empty until setPileList
        // runs.
        pileListAdapter = PileListAdapter(R.layout.gunlist_item,R.layout.pilelist_item,buildSections(pileList))
        rvPileList.adapter=pileListAdapter
        // This must run after loadArguments, which sets gunList.
        refreshGunCounts()
    }

    override fun initData() {
        // One dialog instance is created lazily and reused. Each click sets a new
        // FiltrateEventForwarder as its listener after show().
        llGunFiltrate.setOnClickListener { v: View? ->
            if (filtrateDialog == null) {
                filtrateDialog = FiltrateDialogFragment()
            }
            filtrateDialog?.show(childFragmentManager, FiltrateDialogFragment::class.java.simpleName)
            filtrateDialog?.setOnFiltrateDialogListener(FiltrateEventForwarder())
        }
    }

    fun refreshGunCounts() {
        if (gunList != null) {
            // Prints free over total, so fastGnchargeQty 3 and fastGunTotalQty 8 give "空3/共8".
            tvFastGun.text= "空"+gunList?.fastGnchargeQty.toString()+"/共"+gunList?.fastGunTotalQty.toString()
            tvSlowGun.text= "空"+gunList?.slowGnchargeQty.toString()+"/共"+gunList?.slowGunTotalQty.toString()
        }
    }

    /**
     * Returns null for null or empty input. Otherwise each pile adds a header keyed by its uuid,
     * followed by one row per gun keyed by the gun uuid. sectionList is started afresh on each
     * call (a filtered list replaces the rows), and that list is returned.
     */
    fun buildSections(orderInfos:List<NewPilelistBean>?): MutableList<StationSection>? {
        // The reset happens before the empty check, so empty input also clears sectionList.
        // setSocketUpDate then returns early.
        sectionList = ArrayList()
        if (orderInfos==null||orderInfos.isEmpty()){
            return null
        }
        for (datum in orderInfos) {
            sectionList?.add(StationSection(true,datum.name,datum.uuid))
            for (orderInfo in datum.gunlist){
                sectionList?.add(StationSection(false,orderInfo,orderInfo.uuid) )
            }
        }
        return sectionList
    }

    /**
     * This builds a separate fragment whose arguments use the same keys that loadArguments reads.
     * Casting a null value to Serializable throws.
     */
    fun newInstance(mChargingPile: PileBean?, gundata: StatinGunList?): PileListFragment {
        val fragment = PileListFragment()
        val bundle = Bundle()
        bundle.putSerializable("ChargingPile", mChargingPile as Serializable)
        bundle.putSerializable("gundata", gundata as Serializable)
        fragment.arguments = bundle
        return fragment
    }

    fun setPileList(mNewPileList: List<NewPilelistBean>?) {
        pileList=mNewPileList
        // A null or empty list shows the empty view. The adapter is still given the result of
        // buildSections, which is null in that case.
        if (mNewPileList==null||mNewPileList.isEmpty()){
            showEmpty(R.mipmap.empty_nodata, "暂无数据")
        }else{
            hideEmpty()
        }
        pileListAdapter?.setNewInstance(buildSections(pileList))
    }

    fun setSocketUpDate(dataId: String?, gun: GunlistBean) {//更新gun
        if (sectionList.isNullOrEmpty()){
            return
        }else{
            //查找并判断索引
            val index = pileListAdapter?.data?.indexOfFirst { sectionInfo: StationSection -> sectionInfo.itemuuid==dataId }
            if (index!=null&&index!=-1){
                // Only the matched row is replaced, with a new non-header section keyed by the new
                // gun's uuid. With no match the list is unchanged.
                pileListAdapter?.setData(index,StationSection(false,gun,gun.uuid))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
