/*
 * Presents a bottom-anchored sheet with two picture options and a cancel. onStart pins the window
 * to the bottom with full width, wrapped height, an animation style and cancel on outside touch.
 * Each option dismisses the sheet and then reports a type code to the listener set through
 * setModifyOnClickListener, while cancel only dismisses.
 */
package com.valdato.moduleuser.dialog

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.valdato.moduleuser.R
import com.valdato.base.util.DeviceUtils

/**
 * 修改图片选项对话框
 */
class ModifyPictureDialog : DialogFragment() {
    private var contentView: View? = null
    /**
     * Captured in onStart; until then it is null and onConfigurationChanged has nothing to resize.
     */
    private var window: Window? = null
    var mWidthAndHeight = arrayOf(2)
    private var clickListener: ModifyPictureListener? = null

    /**
     * Reapplies full width and wrapped height after a configuration change such as rotation,
     * matching the layout set in onStart.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set in onCreate because setStyle only affects a dialog that has not been created yet.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Inflated with the container for its layout params but not attached to it.
        contentView = inflater.inflate(R.layout.modifypicture_dialog, container, false)
        return contentView
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog

        dialog?.setCanceledOnTouchOutside(true)
        window = dialog?.window
        mWidthAndHeight = DeviceUtils.getWidthAndHeight(window)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.BottomAnimation)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // tvCamara reports type 0 and tvLocation type 1, each after the sheet is dismissed; with
        // no listener set, a tap only dismisses.
        requireView().findViewById<TextView>(R.id.tvCamara).setOnClickListener {
            dismiss()
            clickListener?.modifyPictureClick(0)
        }
        requireView().findViewById<TextView>(R.id.tvLocation).setOnClickListener {
            dismiss()
            clickListener?.modifyPictureClick(1)
        }
        requireView().findViewById<TextView>(R.id.tvCancel).setOnClickListener { dismiss() }
    }

    fun setModifyOnClickListener(listener: ModifyPictureListener?) {
        clickListener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Implemented by the caller to receive 0 or 1 from the two option rows.
     */
    interface ModifyPictureListener {
        fun modifyPictureClick(type: Int)
    }
}
