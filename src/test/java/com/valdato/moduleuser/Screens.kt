/*
 * Moves through the app's screens the way a user does. Each step builds or starts a screen with
 * Robolectric, then settles the stub backend so the screen's requests are answered before it is
 * read. home and mine open the home shell and return one tab's fragment view. open and follow
 * start screens by route, click and confirm press views, and row lays out a list to reach one of
 * its rows.
 */
package com.valdato.moduleuser

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import android.widget.RadioButton
import com.alibaba.android.arouter.launcher.ARouter
import com.valdato.modulemain.ui.fragment.home.HomeFragment
import com.valdato.modulemain.ui.fragment.mine.MineFragment
import com.valdato.modulemain.ui.main.HomeActivity
import com.valdato.testing.Backend
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Moving through the app's screens as a user does, each step with the app's requests answered. */
object Screens {
    /** The home shell of the logged-in user, on its home tab. */
    fun home(): View {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        Backend.settle()
        // The fragment view is taken after the shell's requests have settled; first throws if no
        // HomeFragment is attached.
        return home.supportFragmentManager.fragments.first { it is HomeFragment }.requireView()
    }

    /** The home shell of the logged-in user, on the Mine tab. */
    fun mine(): View {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        Backend.settle()
        // The tab switch goes through click, so the Mine tab's requests settle before its fragment
        // is looked up.
        click(home.findViewById<RadioButton>(com.valdato.modulemain.R.id.rbMine))
        return home.supportFragmentManager.fragments.first { it is MineFragment }.requireView()
    }

    /** Opens the screen at route as the app's own ARouter calls do. */
    fun <T : Activity> open(route: String): T {
        ARouter.getInstance().build(route).navigation(RuntimeEnvironment.getApplication())
        return follow()
    }

    /** The screen the app started last, created and shown. */
    fun <T : Activity> follow(): T {
        // Fails with an error when no screen has been started; reading the intent also takes it
        // off the queue.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: error("no screen was started")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        Backend.settle()
        return activity
    }

    fun click(view: View) {
        view.performClick()
        Backend.settle()
    }

    /** Row position of a list, laid out on a tall screen. */
    fun RecyclerView.row(position: Int): View {
        // A 4000-pixel height lays out many rows, so positions further down the list still have a
        // view holder.
        measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 720, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Presses confirm on the dialog that asks the user. */
    fun confirm() = click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
}

/** The seeded account on the backend stand-in (phone 13800138000). */
fun stubserver.StubServer.seededUser(): stubserver.State.User = state().requireUser(state().issueToken("13800138000"))
