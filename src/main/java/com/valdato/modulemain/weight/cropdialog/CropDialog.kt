/*
 * Shows a bottom-sheet dialog that lists enterprises and lets the user pick one. The list travels
 * in the fragment arguments as a Serializable, is read back in onViewCreated and is handed to
 * CropListAdapter. Tapping an item's selection area marks only that enterprise as selected,
 * refreshes the list, reports it to the OnCropListener and dismisses the dialog. onStart pins the
 * window to the bottom at full width and content height with a slide animation style, and a tap on
 * the background or outside the dialog closes it. The caller must register a listener before the
 * user picks for the choice to be reported.
 */
package com.valdato.modulemain.weight.cropdialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.valdato.modulecommon.entity.Enterprise
import com.valdato.modulemain.R
import java.io.Serializable

class CropDialog : DialogFragment() {

    private var window: Window? = null

    private var rootView: View? = null

    private var enterpriseList: MutableList<Enterprise> = ArrayList()

    // 底部菜单选中监听器
    private var onCropListener: OnCropListener? = null

    /**
     * Returns a new dialog that carries the list under the "enterpriseList" key. It is called on
     * an existing instance and leaves that instance unchanged.
     */
    fun newInstance(enterpriseList: List<Enterprise>): CropDialog {
        val dialog = CropDialog()
        val args = Bundle()
        args.putSerializable("enterpriseList", enterpriseList as Serializable)
        dialog.arguments = args
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MyDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        rootView = inflater.inflate(R.layout.layout_crop_dialog, container, false)

        // Makes the background drawable fully transparent while keeping the layout as a touch area
        // that dismisses the dialog.
        rootView?.findViewById<RelativeLayout>(R.id.rlBg)?.background?.alpha = 0

        return rootView
    }

    override fun onStart() {
        super.onStart()
        // Window settings are applied here because the dialog and its window exist by this point.
        dialog?.setCanceledOnTouchOutside(true)
        window = dialog?.window
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.BottomAnimation)  //添加动画
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .init()

        // Replaces the empty initial list with the one passed to newInstance. The adapter then
        // works on this same list object, so selection flags set below show in its rows.
        enterpriseList = arguments?.getSerializable("enterpriseList") as MutableList<Enterprise>

        requireView().findViewById<RelativeLayout>(R.id.rlBg).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<RecyclerView>(R.id.rvCrop).layoutManager = LinearLayoutManager(activity)

        val cropListAdapter = CropListAdapter(R.layout.layout_crop_item, enterpriseList)

        requireView().findViewById<RecyclerView>(R.id.rvCrop).adapter = cropListAdapter

        // Only taps on the llSelected child view reach the selection handler; taps elsewhere on a
        // row do nothing.
        cropListAdapter.addChildClickViewIds(R.id.llSelected)
        cropListAdapter.setOnItemChildClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as Enterprise
            enterpriseList?.forEach {
                // Matches by corpId, so entries with the tapped corpId become selected and all
                // others are cleared. For example, tapping corpId 7 in [3, 7, 9] flags only the
                // second entry.
                it.isSelected = it.corpId == item.corpId
            }
            adapter.notifyDataSetChanged()

            // 监听回调
            onCropListener?.callBackCropListener(item)
            dismiss()
        }
    }

    /**
     * 监听事件
     */
    fun setOnCallCropListener(listener: OnCropListener) {
        this.onCropListener = listener
    }

    /**
     * 对话框的选项点击回调接口
     */
    interface OnCropListener {
        /**
         * Receives the tapped list entry, with isSelected already set to true, just before the
         * dialog dismisses.
         */
        fun callBackCropListener(enterprise: Enterprise)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
