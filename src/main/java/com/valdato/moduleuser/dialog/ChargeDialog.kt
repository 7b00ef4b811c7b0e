/*
 * Shows a list of ChargemanageScheme entries in a full-screen, transparent, no-title dialog. The
 * caller must hand the list in through setChargeManageSchemeList before the view is created,
 * because onViewCreated builds the adapter from chargeSchemeList at that point. A list longer than
 * two starts with only its first two rows and gets a footer. Clicking that footer swaps between
 * the full list and the first two rows and switches its arrow icon. The cancel text dismisses the
 * dialog.
 */
package com.valdato.moduleuser.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.valdato.moduleuser.R
import com.valdato.moduleuser.entity.ChargemanageScheme
import com.valdato.moduleuser.order.ChargeDescriptionAdapter

class ChargeDialog: DialogFragment() {
    private var adapter: ChargeDescriptionAdapter? = null
    private var chargeSchemeList: MutableList<ChargemanageScheme> = ArrayList()
    /**
     * Starts true, so the first footer click shows the whole list and the second cuts it back to
     * two rows.
     */
    private var expanded = true

    private fun createFooterView(): View {
        // The footer is inflated against the RecyclerView's parent only for layout params, without
        // attaching, so the view must already exist; it is only called from onViewCreated.
        val view = layoutInflater.inflate(R.layout.powerstationdetail_cost_footer_item, requireView().findViewById<RecyclerView>(R.id.rvChargeDescription).parent as ViewGroup, false)
        val llMore = view.findViewById<LinearLayout>(R.id.llMore)
        val ivMore = view.findViewById<ImageView>(R.id.ivMore)

        llMore.setOnClickListener {
            if (expanded) {
                ivMore.setImageResource(R.mipmap.icon_up_more)
                expanded = false
                adapter?.setNewData(chargeSchemeList)
            } else {
                ivMore.setImageResource(R.mipmap.icon_more)
                expanded = true
                // Indices 0 to 2 are in range because the footer is only added when the list holds
                // more than two items.
                adapter?.setNewData(chargeSchemeList.subList(0, 2))
            }
        }

        return view
    }

    /**
     * Returns the same list object the dialog holds, not a copy.
     */
    fun getChargemanageSchemeList(): MutableList<ChargemanageScheme> = chargeSchemeList

    /**
     * The content is inflated without a parent; onStart then stretches the window to fill the
     * screen.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.chargedescription_dialog, null)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val params = window?.attributes
        // No dimming behind the dialog, and with MATCH_PARENT both ways the transparent window
        // covers the whole screen.
        params?.dimAmount = 0f
        params?.gravity = Gravity.CENTER
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ImmersionBar.with(this).navigationBarColor(R.color.white).init()

        requireView().findViewById<RecyclerView>(R.id.rvChargeDescription).layoutManager = LinearLayoutManager(activity)
        adapter = ChargeDescriptionAdapter(R.layout.layout_chargedescription_item, chargeSchemeList)
        requireView().findViewById<RecyclerView>(R.id.rvChargeDescription).adapter = adapter

        // An empty list leaves the adapter with no rows and no footer; two or fewer items are
        // shown in full with no footer.
        if (chargeSchemeList.isNotEmpty()) {
            if (chargeSchemeList.size > 2) {
                adapter?.setNewData(chargeSchemeList.subList(0, 2))
                // Any earlier footer is removed first so the list never carries two footers.
                adapter?.removeAllFooterView()
                adapter?.addFooterView(createFooterView())
            } else {
                adapter?.setNewData(chargeSchemeList)
            }
        }

        requireView().findViewById<TextView>(R.id.tvCancel).setTextColor(Color.parseColor("#26C165"))
        requireView().findViewById<TextView>(R.id.tvCancel).setOnClickListener { dismiss() }
    }

    /**
     * Replaces the list reference; it reaches the adapter only when called before onViewCreated,
     * since later calls leave the existing adapter untouched.
     */
    fun setChargeManageSchemeList(chargemanageSchemeList: MutableList<ChargemanageScheme>) {
        chargeSchemeList = chargemanageSchemeList
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
