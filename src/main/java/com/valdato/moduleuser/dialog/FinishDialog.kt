/*
 * Shows the finish_dialog layout in a no-title dialog with a transparent background, which onStart
 * stretches to fill the screen without dimming; onViewCreated only sets the navigation bar to
 * white. No click handlers are wired, so it closes only through the dialog's own cancel handling
 * or a dismiss from the caller.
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
import androidx.fragment.app.DialogFragment
import com.gyf.immersionbar.ImmersionBar
import com.valdato.moduleuser.R

class FinishDialog: DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.finish_dialog, null)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val params = window?.attributes
        // These edits take effect only when the attributes are assigned back to the window below.
        params?.dimAmount = 0f
        params?.gravity = Gravity.CENTER
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ImmersionBar.with(this).navigationBarColor(R.color.white).init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
