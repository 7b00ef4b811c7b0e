/*
 * Tests the refund form in Robolectric against a local backend. The form is reached either from a
 * finished order's detail footer or opened directly with the order's uuid. pickPhoto goes the
 * whole way of adding a picture: the add tile, the picture dialog, the album pick and a generated
 * PNG handed back, and then it waits for compression and upload. The tests check preview of an
 * uploaded photo, the three-photo limit, deleting a failed upload and submitting the refund.
 */
package com.valdato.moduleuser.refund

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.previewlibrary.GPreviewActivity
import com.previewlibrary.GPreviewBuilder
import com.valdato.moduleuser.R
import com.valdato.moduleuser.order.OrderDetailActivity
import com.valdato.moduleuser.order.OrderDetailAdapter
import com.valdato.testing.Session
import com.valdato.testing.ARouterJvm
import com.valdato.testing.Backend
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RefundApplyActivityTest {
    private lateinit var server: StubServer
    private lateinit var user: State.User
    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = Backend.start()
        ARouterJvm.loadGeneratedRoutes()
        user = Session.logIn(server)
        // Granted up front so the screens are not held up asking for storage, phone or camera
        // access.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA)
    }

    @After
    fun tearDown() = Backend.stop(server)

    private fun settle() {
        // Unlike the detail tests, idle() runs only what is already due and does not move the
        // looper clock.
        repeat(3) { Backend.settle(); Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * The adapter's data holds one string per tile: a file path for each photo and "addphoto" for
     * the add tile.
     */
    private fun photos(activity: RefundApplyActivity) = (activity.findViewById<RecyclerView>(R.id.rvPhoto).adapter as PhotoAdapter).data

    private fun tile(activity: RefundApplyActivity, position: Int, id: Int): View =
            activity.findViewById<RecyclerView>(R.id.rvPhoto).findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)

    /** Add-tile → "pick from the album" → the gallery answers with a picture; it is compressed and uploaded. */
    private fun pickPhoto(activity: RefundApplyActivity, color: Int) {
        // The add tile sits right after the real photos, so its position equals their count: with
        // two photos it is at 2.
        val count = photos(activity).count { it != "addphoto" }
        tile(activity, count, R.id.ivImage).performClick()
        settle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("ModifyPictureDialog") as DialogFragment
        dialog.requireView().findViewById<View>(R.id.tvLocation).performClick()
        settle()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val picture = File(app.cacheDir, "album_$color.png")
        picture.writeBytes(StubServer.Png.picture(400, 300, color))
        // Robolectric records the pick request without running a gallery, so the picture is
        // written to the cache dir and returned as the result by hand.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val end = System.currentTimeMillis() + 10_000
        // Compression and upload finish off the main thread, so the helper keeps settling until
        // the photo count changes or 10 s of real time pass.
        while (photos(activity).count { it != "addphoto" } == count && System.currentTimeMillis() < end) settle()
        settle()
    }

    /**
     * Opens the form directly with the order's uuid, skipping the detail screen.
     */
    private fun openRefund(orderUuid: String): RefundApplyActivity {
        val intent = Intent(app, RefundApplyActivity::class.java).putExtra("key_order_id", orderUuid)
        return Robolectric.buildActivity(RefundApplyActivity::class.java, intent).setup().get()
    }

    @Test
    fun applyForARefundWithAPhotoFromTheOrderDetail() {
        val order = server.state().orders(user, "4", null, null).first()
        ARouter.getInstance().build("/user/OrderDetailActivity").withString("orderCode", order.orderCode).navigation(app)
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        settle()
        val footer = (detail.get().findViewById<RecyclerView>(R.id.rv).adapter as OrderDetailAdapter).footerLayout!!.findViewById<TextView>(R.id.tvFooterValue)
        assertEquals("申请退款", footer.text.toString())
        footer.performClick()
        val started = shadowOf(detail.get()).nextStartedActivity
        // The detail passes the order's uuid, not its code, under key_order_id.
        assertEquals(order.uuid, started.getStringExtra("key_order_id"))
        val refund = Robolectric.buildActivity(RefundApplyActivity::class.java, started).setup().get()

        pickPhoto(refund, Color.RED)
        // The tile list keeps the local file, while the preview below gets the uploaded address.
        assertTrue(File(photos(refund).first()).isFile)
        // the uploaded picture opens in the full-screen preview
        tile(refund, 0, R.id.ivImage).performClick()
        val preview = shadowOf(refund).nextStartedActivity
        assertEquals(GPreviewActivity::class.java.name, preview.component!!.className)
        val url = preview.getStringArrayListExtra(GPreviewBuilder.EXTRA_URLS)!!.single()
        assertTrue(url, url.startsWith("http://files.example/upload/refund/"))

        refund.findViewById<EditText>(R.id.editExplain).setText("电量与计费不符")
        refund.findViewById<View>(R.id.tvRefundOk).performClick()
        settle()
        assertEquals("提交成功了", ShadowToast.getTextOfLatestToast())
        assertTrue(refund.isFinishing)
        // back on the detail, the order shows the refund under way
        detail.pause().stop().restart().start().resume()
        settle()
        val after = (detail.get().findViewById<RecyclerView>(R.id.rv).adapter as OrderDetailAdapter).footerLayout!!
        assertEquals("退款中", after.findViewById<TextView>(R.id.tvFooterValue).text.toString())
    }

    @Test
    fun atMostThreePhotosCanBeAdded() {
        val refund = openRefund(server.state().orders(user, "4", null, null).first().uuid)
        pickPhoto(refund, Color.RED)
        pickPhoto(refund, Color.GREEN)
        // With two photos the add tile is still last; a third photo reaches the limit and the add
        // tile goes away.
        assertEquals("addphoto", photos(refund).last())
        pickPhoto(refund, Color.BLUE)
        assertEquals(3, photos(refund).size)
        assertTrue(photos(refund).none { it == "addphoto" })
        // deleting one brings the add tile back
        tile(refund, 1, R.id.IBtnDelete).performClick()
        settle()
        // Deleting the middle photo leaves photo, photo, add: the add tile is back at the end.
        assertEquals(listOf(false, false, true), photos(refund).map { it == "addphoto" })
    }

    @Test
    fun aPhotoWhoseUploadFailedCanBeDeletedAndTheRefundStillGoesIn() {
        val refund = openRefund(server.state().orders(user, "4", null, null).first().uuid)
        pickPhoto(refund, Color.RED)
        // Requests now fail, so the second photo's upload fails with a toast; pointing back at the
        // server's port restores them before the delete and the submit.
        Backend.pointNowhere()
        pickPhoto(refund, Color.GREEN)
        assertEquals("图片添加失败", ShadowToast.getTextOfLatestToast())
        Backend.point("http://127.0.0.1:${server.port()}")
        tile(refund, 1, R.id.IBtnDelete).performClick()
        settle()
        // The failed tile at position 1 is removed, leaving the first photo and the add tile, and
        // the refund still goes in.
        assertEquals(listOf(false, true), photos(refund).map { it == "addphoto" })
        refund.findViewById<EditText>(R.id.editExplain).setText("电量与计费不符")
        refund.findViewById<View>(R.id.tvRefundOk).performClick()
        settle()
        assertEquals("提交成功了", ShadowToast.getTextOfLatestToast())
    }
}
