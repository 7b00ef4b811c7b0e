/*
 * Shared helpers for the scan tests, used in a fixed order. start brings up the stub backend,
 * loads ARouter's routes and records navigations, and it must come before any screen is opened by
 * route. signIn logs the seeded user in and switches that user to a company on the server. pile
 * fetches a pile through the scan screen's data source, and open and next start screens and let
 * their requests finish. pick, confirmStart and tapRow then act on whichever dialog or list is
 * showing, reading the latest one Robolectric recorded.
 */
package com.valdato.modulescan

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.helper.DataCallback
import app.pile.scan.PileRemoteSource
import com.alibaba.android.arouter.launcher.ARouter
import com.valdato.modulescan.entity.ScanPileBean
import com.valdato.testing.ARouterJvm
import com.valdato.testing.Backend
import com.valdato.testing.Navigations
import com.valdato.testing.Session
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.State
import stubserver.StubServer

/** What the scan tests share: a signed-in user, a pile as its code gives it, screens opened by route. */
object ScanTesting {
    const val PHONE = "13800138000"
    val app get() = RuntimeEnvironment.getApplication()

    /** The backend, ARouter's tables and navigations recorded. */
    fun start(): StubServer {
        val server = Backend.start()
        ARouterJvm.loadGeneratedRoutes()
        Navigations.record()
        return server
    }

    /** Signs the seeded user in as the login stores it (the login itself is LoginActivityTest's), for corpId. */
    fun signIn(server: StubServer, corpId: String = "-1"): State.User {
        val user = Session.logIn(server, PHONE, corpId)
        // Session.logIn gets corpId and the server's user is switched to the same id, so device
        // and server agree; with the default "-1" the switch list marks the "-1" row selected.
        server.state().switchCorp(user, corpId)
        return user
    }

    /** The pile a code names, as the scan screen's data source reads it. */
    fun pile(code: String): ScanPileBean {
        var pile: ScanPileBean? = null
        PileRemoteSource().requestPile(code, object : DataCallback<ScanPileBean> {
            override fun onSuccess(data: ScanPileBean?) { pile = data }
            override fun onFail(err: String?) = error(err ?: code)
        })
        // The request answers asynchronously. Settling the backend runs it to completion, so pile
        // is set by now unless onFail threw with the error text, or with the code when the text is
        // null.
        Backend.settle()
        return pile!!
    }

    /** Opens the screen at path as ARouter starts it (with the pile) and lets its requests come back. */
    fun <T : Activity> open(type: Class<T>, path: String, pile: ScanPileBean? = null): T {
        // pile may be null, as for the scan screen, which opens without one.
        ARouter.getInstance().build(path).withSerializable("pilebean", pile).navigation(app)
        return next(type)
    }

    /** The screen the app started last, opened. */
    fun <T : Activity> next(type: Class<T>): T {
        // nextStartedActivity takes the intent off Robolectric's queue, so each started screen can
        // be followed only once.
        val activity = Robolectric.buildActivity(type, shadowOf(app).nextStartedActivity).setup().get()
        Backend.settle()
        return activity
    }

    /** Picks item i on the picker that is open and confirms. */
    fun pick(i: Int) {
        val views = all(ShadowDialog.getLatestDialog().window!!.decorView)
        // single() requires exactly one picker in the dialog and exactly one view showing the
        // confirm text, otherwise it throws.
        views.filterIsInstance<NumberPicker>().single().value = i
        views.filterIsInstance<TextView>().single { it.text == "确定" }.performClick()
    }

    /**
     * A depth-first walk that lists each view before its children; a view that is not a group
     * yields just itself.
     */
    private fun all(view: View): List<View> =
            listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** Confirms the dialog that tells the charge is starting. */
    fun confirmStart() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling lets the main-thread work posted by the confirmation run before the caller checks
        // the screen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps row i of a list (laid out first, as a frame would). */
    fun tapRow(list: RecyclerView, i: Int) {
        (list.rootView as ViewGroup).run { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920) }
        // Without the measure and layout pass the list binds no rows and
        // findViewHolderForAdapterPosition returns null, so i must be a row that fits in 1080 by
        // 1920.
        list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
    }
}
