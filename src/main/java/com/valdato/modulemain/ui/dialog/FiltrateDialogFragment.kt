/*
 * Shows a bottom-anchored filter sheet with two grids of choices, one for type and one for status,
 * and reports the picked ids to a registered listener. Each grid's FiltrateAdapter is built on the
 * same list objects this fragment holds, so the click handlers flip isSelected on those items and
 * then ask the adapter to redraw. Confirm sends the uuid of the selected item in each list as a
 * string, or an empty string when nothing is picked in that list. Clear sends two empty strings. A
 * dismissal while isConfirm is still false wipes every selection.
 */
package com.valdato.modulemain.ui.dialog

import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.valdato.modulemain.R
import com.valdato.modulemain.entity.FiltrateModule
import com.valdato.modulemain.ui.powerstationmap.FiltrateAdapter

import com.valdato.base.util.DeviceUtils

import kotlinx.android.synthetic.main.filtrate_dialog.*

class FiltrateDialogFragment : DialogFragment() {

    private var rootView: View? = null
    private var window: Window? = null
    var mWidthAndHeight: Array<Int> = arrayOf(2)
    private val typeModules = mutableListOf(
        FiltrateModule(1, "直流", false),
        FiltrateModule(2, "交流", false)
    )

    // Kept in display order, but the uuid values are not in sequence, so the fourth item sends "5"
    // and the fifth sends "4".
    private val statusModules = mutableListOf(
        FiltrateModule(1, "待机", false),
        FiltrateModule(2, "充电中", false),
        FiltrateModule(3, "充电完成", false),
        FiltrateModule(5, "离线", false),
        FiltrateModule(4, "故障", false)
    )

    private var typeAdapter: FiltrateAdapter? = null
    private var statusAdapter: FiltrateAdapter? = null

    private var filtrateDialogListener: OnFiltrateDialogListener? = null

    // Set only by the Confirm handler; onDismiss reads it to decide whether to wipe the
    // selections.
    private var isConfirm = false

    // Re-applies full width and content height after a configuration change, using the window
    // captured in onStart.
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MyDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears the window background so the dialog frame draws nothing behind the inflated
        // layout.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = inflater.inflate(R.layout.filtrate_dialog, container, false)
        rootView = view
        return rootView!!
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for Clear, Confirm, outside taps and back alike; unless Confirm set isConfirm, both
        // lists are deselected and redrawn.
        if (!isConfirm) { // 重置
            typeModules.forEach { it.isSelected = false }
            typeAdapter?.notifyDataSetChanged()

            statusModules.forEach { it.isSelected = false }
            statusAdapter?.notifyDataSetChanged()
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // Each start captures the window and places it: anchored to the bottom with the slide
        // animation style, full screen width, height wrapping the content.
        dialog?.setCanceledOnTouchOutside(true)
        window = dialog?.window
        mWidthAndHeight = DeviceUtils.getWidthAndHeight(window)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.BottomAnimation)
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this).navigationBarColor(R.color.white).init()

        // The synthetic view lookups need the view returned by onCreateView, which is why the
        // grids are wired here. With four columns, the two type options fill one row and the five
        // status options wrap onto two rows.
        rvType.layoutManager = GridLayoutManager(activity, 4)
        typeAdapter = FiltrateAdapter(R.layout.filtrate_dialog_tv, typeModules)
        rvType.adapter = typeAdapter
        typeAdapter?.setOnItemClickListener { adapter, _, position ->
            val module = adapter.getItem(position) as FiltrateModule
            // Single choice: every item in the list is deselected before the tapped one is marked,
            // so at most one item is selected, and tapping the selected item again keeps it
            // selected.
            typeModules.forEach { it.isSelected = false }
            module.isSelected = true
            adapter.notifyDataSetChanged()
        }

        rvStatus.layoutManager = GridLayoutManager(activity, 4)
        statusAdapter = FiltrateAdapter(R.layout.filtrate_dialog_tv, statusModules)
        rvStatus.adapter = statusAdapter
        statusAdapter?.setOnItemClickListener { adapter, _, position ->
            val module = adapter.getItem(position) as FiltrateModule
            statusModules.forEach { it.isSelected = false }
            module.isSelected = true
            adapter.notifyDataSetChanged()
        }

        tvClear.setOnClickListener {
            typeModules.forEach { it.isSelected = false }
            typeAdapter?.notifyDataSetChanged()

            statusModules.forEach { it.isSelected = false }
            statusAdapter?.notifyDataSetChanged()

            // Empty strings tell the listener that no filter applies. isConfirm is left unchanged,
            // so when it is false onDismiss clears the lists a second time.
            filtrateDialogListener?.onFiltrateDialogListener("", "")
            dismiss()
        }

        tvConfirm.setOnClickListener {
            isConfirm = true
            val typeModule = typeModules.filter { it.isSelected }
            // first() is enough because the click handlers leave at most one item selected.
            // Example: with the second type and the first status picked, the listener gets ("2",
            // "1").
            val type = if (typeModule.isNotEmpty()) typeModule.first().uuid.toString() else ""
            val statusModule = statusModules.filter { it.isSelected }
            val status = if (statusModule.isNotEmpty()) statusModule.first().uuid.toString() else ""
            filtrateDialogListener?.onFiltrateDialogListener(type, status)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setOnFiltrateDialogListener(listener: OnFiltrateDialogListener) {
        filtrateDialogListener = listener
    }

    interface OnFiltrateDialogListener{
        fun onFiltrateDialogListener(type: String?, status: String?)
    }
}
