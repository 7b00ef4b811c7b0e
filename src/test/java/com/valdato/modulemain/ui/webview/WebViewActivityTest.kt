/*
 * Opens WebViewActivity straight from intent extras, once for an article and once for a policy
 * page, and checks what each shows. HTML content is passed to loadDataWithBaseURL with images
 * styled to full width, sharing is offered from the navigation bar, and a long-pressed image is
 * saved through WebViewBackgroundImgService. Content that is an address is loaded as a URL, has no
 * share action and hides the title.
 */
package com.valdato.modulemain.ui.webview

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.valdato.modulecommon.service.WebViewBackgroundImgService
import com.valdato.modulemain.R
import com.valdato.modulemain.ui.dialog.share.ShareDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    /**
     * A getter, so each use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Only title and content vary between tests; the other extras are fixed.
     */
    private fun open(title: String, content: String) = Robolectric.buildActivity(WebViewActivity::class.java,
            Intent(app, WebViewActivity::class.java).putExtra("message", "intro").putExtra("uuid", "news-1")
                    .putExtra("content", content).putExtra("title", title).putExtra("time", "2024-05-01")).setup().get()

    @Test
    fun articleShowsSharesAndSavesItsImage() {
        val page = open("冬季充电小贴士", "<p>tips</p><img src=\"http://files.example/upload/news/1.png\">")
        assertEquals("冬季充电小贴士", page.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("2024-05-01", page.findViewById<TextView>(R.id.tvTime).text.toString())
        val webView = page.findViewById<WebView>(R.id.webview)
        // The HTML given to loadDataWithBaseURL holds the content with a width and height style
        // added to its images.
        val html = shadowOf(webView).lastLoadDataWithBaseURL.data
        // The HTML is the failure message, so a failing run shows what was loaded.
        assertTrue(html, html.contains("<p>tips</p>") && html.contains("style=\"width: 100%; height: auto;\""))

        // share: the dialog offers the channels; WeChat isn't installed (the Umeng stand-in says so)
        page.mNavigationBar!!.getChildAt(2).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Here the dialog lives in the activity's own fragment manager under tag "share".
        val share = page.supportFragmentManager.findFragmentByTag("share") as ShareDialog
        val channels = share.requireView().findViewById<RecyclerView>(R.id.recyRemind)
        channels.measure(0, 0); channels.layout(0, 0, 720, 400)
        assertEquals(4, channels.adapter!!.itemCount)
        // Tapping the channel at position 1 is expected to give the install prompt below.
        channels.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast())

        // a long press on an image offers to save it, which the background service does
        shadowOf(webView).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, "http://files.example/upload/news/1.png"))
        // The long-click listener is called directly rather than through a touch.
        shadowOf(webView).onLongClickListener.onLongClick(webView)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The first item in the dialog's list is the save action.
        dialog.listView.performItemClick(dialog.listView, 0, 0)
        // Saving starts the background service with the image URL under "ImgUrlExtra".
        val service = shadowOf(app).nextStartedService
        assertEquals(WebViewBackgroundImgService::class.java.name, service.component!!.className)
        assertEquals("http://files.example/upload/news/1.png", service.getStringExtra("ImgUrlExtra"))
    }

    @Test
    fun policyPageLoadsItsAddressWithoutSharing() {
        val page = open("示例公司隐私权政策", "http://api.example/static/pages/privacy.html")
        // A URL content is loaded as an address rather than as HTML.
        assertEquals("http://api.example/static/pages/privacy.html", shadowOf(page.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        // No click listener is set on the share slot for this page.
        assertFalse(page.mNavigationBar!!.getChildAt(2).hasOnClickListeners())
        assertEquals(View.GONE, page.findViewById<TextView>(R.id.tvTitle).visibility)
    }
}
