/*
 * Opens the message list through its ARouter route and checks that it shows every notice, that
 * loading past the last notice adds nothing, and that tapping a row opens WebViewActivity with
 * that notice's title and text. The stub server is started and stopped inside the test, and the
 * finally block stops it even when an assertion fails.
 */
package com.valdato.modulemain.ui.msg

import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.valdato.modulemain.R
import com.valdato.modulemain.ui.webview.WebViewActivity
import com.valdato.testing.ARouterJvm
import com.valdato.testing.Backend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MsgActivityTest {

    @Test
    fun messagesPageAndOpenInTheWebView() {
        val server = Backend.start()
        try {
            val app = RuntimeEnvironment.getApplication()
            ARouterJvm.loadGeneratedRoutes()
            // Navigating by route starts the activity on the shadow application; the started
            // intent is then used to build MsgActivity.
            ARouter.getInstance().build("/main/MsgActivity").navigation() // the home shortcut's route
            val msg = Robolectric.buildActivity(MsgActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            Backend.settle()
            val rows = msg.findViewById<RecyclerView>(R.id.rv)
            val notices = server.state().notices()
            // Every notice in the stub state fits on the first page.
            assertEquals(notices.size, rows.adapter!!.itemCount)
            // the next page after the last notice is empty: the list stays as it is
            msg.findViewById<SmartRefreshLayout>(R.id.srlRefresh).autoLoadMore()
            Backend.settle()
            assertEquals(notices.size, rows.adapter!!.itemCount)

            // Laying out the list binds its holders, so position 1 can be found and tapped.
            rows.measure(0, 0); rows.layout(0, 0, 720, 1280)
            rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            val article = shadowOf(app).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, article.component!!.className)
            // The title and text of the second notice travel as the "title" and "content" extras.
            assertEquals(notices[1].titleName, article.getStringExtra("title"))
            assertEquals(notices[1].text, article.getStringExtra("content"))
        } finally {
            Backend.stop(server)
        }
    }
}
