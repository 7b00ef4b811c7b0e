/*
 * Exercises the rating screens against the stub server. Screens are opened either through a routed
 * intent or from a row of the order list. Ratings are entered by synthetic taps on the star bar.
 * After a rating is submitted, the server's stored evaluation is compared with the chosen order,
 * star level and text. A second test checks when the commit button is enabled, and a third reads
 * back the seeded rating list.
 */
package com.valdato.moduleuser.appraise

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.valdato.modulecommon.widget.ratingbar.CBRatingBar
import com.valdato.moduleuser.R
import com.valdato.moduleuser.entity.OrderInfo
import com.valdato.moduleuser.order.OrderListActivity
import com.valdato.moduleuser.order.OrderListAdapter
import com.valdato.testing.Session
import com.valdato.testing.ARouterJvm
import com.valdato.testing.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.State
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class AppraiseActivityTest {
    private lateinit var server: StubServer
    private lateinit var user: State.User
    /**
     * Read on every access instead of being captured once, so it always refers to the application
     * of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = Backend.start()
        ARouterJvm.loadGeneratedRoutes()
        // The logged-in user is kept so the server's stored evaluations can be looked up for that
        // user later.
        user = Session.logIn(server)
    }

    @After
    fun tearDown() = Backend.stop(server)

    private fun open(route: String, orderUuid: String? = null): android.app.Activity {
        // Navigation only records the started intent under Robolectric. The activity is then built
        // from that intent's component class, so any routed screen can be opened. A null orderUuid
        // is passed to withString unchanged.
        ARouter.getInstance().build(route).withString("orderUuid", orderUuid).navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<android.app.Activity>, intent).setup().get()
        // Lets the screen's first requests reach the stub server and their replies land before the
        // caller inspects views.
        Backend.settle()
        return activity
    }

    /** A tap on the rating bar at a fraction of its width. */
    private fun touchStars(bar: CBRatingBar, fraction: Float) {
        // Down and up share one timestamp and one point, so the bar sees a single tap with no drag
        // between them.
        val t = SystemClock.uptimeMillis()
        // The x coordinate is the bar's width times the fraction, and y is mid-height, so 0f hits
        // the left edge and 0.7f lands 70% of the way across.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.width * fraction, bar.height / 2f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, bar.width * fraction, bar.height / 2f, 0))
    }

    @Test
    fun rateAFinishedChargeFromMyOrders() {
        val orders = open("/user/OrderListActivity") as OrderListActivity
        val list = orders.findViewById<RecyclerView>(R.id.rv)
        // Picks the first real order that has not been rated yet, skipping header rows, so the
        // appraise button on that row leads to a new rating.
        val position = (list.adapter as OrderListAdapter).data.indexOfFirst { !it.isHeader && !(it.orderInfo as OrderInfo).isWhetherEvaluate() }
        val order = (list.adapter as OrderListAdapter).data[position].orderInfo as OrderInfo
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.appraise).performClick()
        // Tapping the row's appraise button starts AppraiseActivity; the test builds it from that
        // recorded intent so it receives the order's extras.
        val rate = Robolectric.buildActivity(AppraiseActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // A tap at 70% of the width is expected to be stored as level 4.
        touchStars(rate.findViewById(R.id.RatingBar), 0.7f)
        rate.findViewById<EditText>(R.id.editContent).setText("充电快，车位宽")
        rate.findViewById<View>(R.id.tvCommit).performClick()
        // Waits for the submit request and its reply before the toast and the server state are
        // checked.
        Backend.settle()
        assertEquals("提交成功了", ShadowToast.getTextOfLatestToast())
        assertTrue(rate.isFinishing)
        val mine = server.state().evaluationsOf(user).first()
        assertEquals(order.getUuid(), mine.orderUuid)
        assertEquals(4f, mine.level)
        assertEquals("充电快，车位宽", mine.text)
    }

    @Test
    fun commitNeedsTextAndAStar() {
        // The order id can be any string, because this test never submits.
        val rate = open("/user/AppraiseActivity", "any")
        val commit = rate.findViewById<View>(R.id.tvCommit)
        val text = rate.findViewById<EditText>(R.id.editContent)
        text.setText("好")
        assertTrue(commit.isEnabled)
        // The counter shows the typed length over the 100-character limit; one character gives
        // 1/100.
        assertEquals("1/100", rate.findViewById<TextView>(R.id.tv_count).text.toString())
        // A tap at the very left edge leaves no star, which disables commit even though text is
        // present.
        touchStars(rate.findViewById(R.id.RatingBar), 0f)
        assertFalse(commit.isEnabled)
        touchStars(rate.findViewById(R.id.RatingBar), 0.1f)
        assertTrue(commit.isEnabled)
        // Commit needs both a star and non-empty text; clearing the text disables it again.
        text.setText("")
        assertFalse(commit.isEnabled)
    }

    @Test
    fun myRatingsList() {
        val activity = open("/user/AppraiseListActivity")
        // A second settle waits for the list request that the screen sends after it has been set
        // up.
        Backend.settle()
        val list = activity.findViewById<RecyclerView>(R.id.rvAppraise)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(1, list.adapter!!.itemCount)
        // The rater's phone is shown masked, with only the first three and last four digits
        // visible.
        assertEquals("138****8000", row.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("5.0分", row.findViewById<TextView>(R.id.tvGrade).text.toString())
        // The rating text and the station name are shown joined by @.
        assertEquals("充电很顺利，车位好找。@滨江科技园充电站", row.findViewById<TextView>(R.id.tv_descir).text.toString())
        assertEquals(5f, row.findViewById<CBRatingBar>(R.id.RatingBar).starProgress)
    }
}
