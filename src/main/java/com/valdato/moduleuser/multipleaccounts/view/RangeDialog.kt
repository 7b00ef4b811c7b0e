/*
 * Bottom-anchored dialog that shows a company name and a station string passed in through its
 * arguments. newInstance packs both values into a Bundle, and onCreate sets the style. onStart
 * pins the window full-width to the bottom. onViewCreated fills the texts and swaps in a no-data
 * view when the station string is null or empty.
 */
package com.valdato.moduleuser.multipleaccounts.view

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

import com.valdato.moduleuser.R

import com.valdato.base.util.DeviceUtils
import app.core.base.util.ext.emptyValue
import app.core.base.util.ext.gone
import app.core.base.util.ext.visible

import kotlinx.android.synthetic.main.range_dialog.view.*

class RangeDialog : DialogFragment() {
    private var rootView: View? = null
    // Set in onStart; it stays null before that, so onConfigurationChanged skips the layout call
    // until the dialog has started.
    private var mWindow: Window? = null
    private var widthAndHeight = arrayOf(2)

    // Returns a new RangeDialog rather than configuring the receiver; the keys "corpName" and
    // "content" must match those read in onViewCreated, and the arguments Bundle is restored if
    // the fragment is recreated.
    fun newInstance(corpName: String?, stationContent: String?): RangeDialog {
        val bundle = Bundle()
        bundle.putString("corpName", corpName)
        bundle.putString("content", stationContent)
        val rangeDialog = RangeDialog()
        rangeDialog.arguments = bundle
        return rangeDialog
    }

    // Reapplies the full-width, wrap-height layout set in onStart after a configuration change.
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mWindow?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, for it to apply.
        setStyle(STYLE_NORMAL, R.style.MyDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A transparent window background lets the layout's own background and shape show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        rootView = inflater.inflate(R.layout.range_dialog, container, false)
        return rootView!!
    }

    override fun onStart() {
        super.onStart()
        val mDialog = dialog
        mDialog?.setCanceledOnTouchOutside(true)
        mWindow = mDialog?.window
        widthAndHeight = DeviceUtils.getWidthAndHeight(mWindow)
        mWindow?.setGravity(Gravity.BOTTOM) //弹出位置
        mWindow?.setWindowAnimations(R.style.BottomAnimation) //弹出动画
        mWindow?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rangeStr = arguments?.getString("content")
        requireView().tvStation.text = String.emptyValue(rangeStr)
        requireView().tvCropName.text = String.emptyValue(arguments?.getString("corpName"))
        requireView().tvConfirms.setOnClickListener {
            dismiss()
        }
        // A null or empty station string hides the text and inflates the vsNoData stub instead.
        if (rangeStr.isNullOrEmpty()) {
            requireView().tvStation.gone()
            requireView().vsNoData.inflate()
        } else {
            requireView().tvStation.visible()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
