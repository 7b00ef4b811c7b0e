/*
 * Shows a list of charge schemes in a full-screen, transparent, undimmed dialog. When there are
 * more than two schemes, the list is collapsed to the first two rows and a footer toggles it open
 * and closed. The caller must pass the list in through the setter before the view is created,
 * because onViewCreated builds the adapter from whatever chargeSchemeList holds at that moment.
 * The footer's click handler shares that list, the adapter and the expanded flag. It switches the
 * adapter between the whole list and a two-item subList view of it.
 */
package com.valdato.modulescan.ui.charge.person

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.valdato.modulescan.R
import com.valdato.modulescan.entity.ChargemanageScheme
import kotlinx.android.synthetic.main.chargedescription_dialog.*

class ChargeDialog : DialogFragment() {

    private var descriptionAdapter: ChargeDescriptionAdapter? = null
    private var chargeSchemeList: MutableList<ChargemanageScheme> = mutableListOf()
    // True while only the first two rows are shown. The footer click reads it to choose which way
    // to switch, then flips it.
    private var expanded = true // 初始状态为未展开

    fun getChargemanageSchemeList(): MutableList<ChargemanageScheme> = chargeSchemeList

    fun setChargeManageSchemeList(chargemanageSchemeList: MutableList<ChargemanageScheme>) {
        chargeSchemeList = chargemanageSchemeList
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The title feature is requested before the layout is inflated, because window features
        // have to be set before content is added.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = inflater.inflate(R.layout.chargedescription_dialog, null)
        return view
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog?.window
        // The attributes are edited in onStart, once the dialog window exists, and written back so
        // the full-screen size and zero dim take effect.
        val params = window?.attributes
        if (params != null) {
            params.dimAmount = 0.0f
            params.gravity = Gravity.CENTER
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
        }
        window?.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .init()


        rvChargeDescription.layoutManager = LinearLayoutManager(activity)
        descriptionAdapter = ChargeDescriptionAdapter(R.layout.layout_chargedescription_item, chargeSchemeList)

        rvChargeDescription.adapter = descriptionAdapter

        if (chargeSchemeList.isNotEmpty()) {
            // With three or more items, only rows 0 and 1 go to the adapter. For example, five
            // schemes show two rows plus the footer, while two or fewer schemes show in full with
            // no footer.
            if (chargeSchemeList.size > 2) { // 将 chargeSchemeList 分为已展开和未展开部分
                val collapsedItems = chargeSchemeList.subList(0, 2) //折叠

                descriptionAdapter?.setNewInstance(collapsedItems)

                descriptionAdapter?.removeAllFooterView()
                // 加载自定义尾部布局
                val footerView = createFooterView()
                descriptionAdapter?.addFooterView(footerView)


            } else {
                descriptionAdapter?.setNewInstance(chargeSchemeList)
            }
        }


        tvCancel.setTextColor(Color.parseColor(""))

        tvCancel.setOnClickListener {
            dismiss()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    // 定义一个函数来加载自定义尾部布局
    private fun createFooterView(): View {
        val footerView = layoutInflater.inflate(R.layout.powerstationdetail_cost_footer_item, rvChargeDescription.parent as ViewGroup, false)
        val llMoreLayout = footerView.findViewById<LinearLayout>(R.id.llMore)
        val ivMoreIcon = footerView.findViewById<ImageView>(R.id.ivMore)


        llMoreLayout.setOnClickListener {
            if (expanded) {
                // 当前为折叠状态，展开显示全部
                ivMoreIcon.setImageResource(R.mipmap.icon_up_more)
                expanded = false
                descriptionAdapter?.setNewData(chargeSchemeList)
            } else {
                // 当前为展开状态，折叠
                ivMoreIcon.setImageResource(R.mipmap.icon_more)
                expanded = true
                // 只显示前两个项
                val expandedItems = chargeSchemeList.subList(0, 2)
                descriptionAdapter?.setNewData(expandedItems)
            }
        }
        return footerView
    }

}
