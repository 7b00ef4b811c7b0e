/*
 * Robolectric tests of the scan screen. Each test draws a QR code to a temporary PNG, names it in
 * the scan.image system property that the camera view decodes, opens the screen, and checks which
 * charge screen starts, which toast appears or which permission is requested. setUp starts the
 * stub server, signs in and grants the permissions. tearDown clears the property so the next test
 * starts with no picture, then stops the server.
 */
package com.valdato.modulescan.ui.scan

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.test.platform.app.InstrumentationRegistry.getInstrumentation
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.valdato.modulecommon.utils.SPUtils
import com.valdato.modulescan.ScanTesting
import com.valdato.modulescan.ScanTesting.app
import com.valdato.modulescan.entity.ScanPileBean
import com.valdato.modulescan.ui.charge.company.ScanCompanyActivity
import com.valdato.modulescan.ui.charge.person.ScanPersonActivity
import com.valdato.testing.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanActivityTest {
    /**
     * Each test's pictures go into a fresh folder, which the rule deletes after the test.
     */
    @get:Rule
    val files = TemporaryFolder()
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = ScanTesting.start()
        ScanTesting.signIn(server)
        // Granting the camera here lets the screen start scanning at once; the refused-camera test
        // revokes it before opening the screen.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET)
    }

    @After
    fun tearDown() {
        System.clearProperty("scan.image")
        Backend.stop(server)
    }

    /** The scan screen, its camera (Scan Kit's stand-in) looking at a picture of the code. */
    private fun scan(text: String): ScanActivity {
        // The image is 240 × 240 pixels, with one ARGB value per pixel.
        val size = 240
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        // The flat index maps to column it % size and row it / size, so it = 241 is column 1 of
        // row 1; set modules become black and the rest white.
        val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
        val picture = files.newFile()
        picture.outputStream().use { Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // This has to be set before the screen opens, because the camera view reads the property
        // when it runs a frame.
        System.setProperty("scan.image", picture.absolutePath)
        return ScanTesting.open(ScanActivity::class.java, "/scan/ScanActivity")
    }

    @Test
    fun aScannedPileOpensThePersonOrTheCompanyChargeScreen() {
        // This code names an existing pile, and no corporate id is saved yet, so the person charge
        // screen opens.
        scan("3301001001")
        var started = shadowOf(app).nextStartedActivity
        assertEquals(ScanPersonActivity::class.java.name, started.component!!.className)
        // The screen passes the pile on as a serializable extra under the key pilebean; the
        // expected values are what the stub server returns for this code.
        val pile = started.getSerializableExtra("pilebean") as ScanPileBean
        assertEquals(listOf("pile-3301001001", "1号直流桩", "op-1001", "1", "2"),
                listOf(pile.uuid, pile.name, pile.corpId, pile.outputModel, pile.gunCount))
        // working for a company, the same code opens the company charge screen
        SPUtils(app).putString("USER_CORPID", "corp-2001")
        // A new screen opens after the corporate id is saved, so the same pile now leads to the
        // company screen.
        scan("3301001001")
        started = shadowOf(app).nextStartedActivity
        assertEquals(ScanCompanyActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun aCodeHeldBeforeTheCameraOpensItsPileOnceUntilTheScreenReturns() {
        val activity = scan("3301001001")
        // At one frame every 200 ms, two seconds give the code ten chances to be reported, yet
        // only one start is expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // ten frames
        Backend.settle()
        assertEquals(ScanPersonActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Null means the repeated frames started no second screen.
        assertNull(shadowOf(app).nextStartedActivity)
        // back from the charge screen the camera reads codes again
        getInstrumentation().callActivityOnPause(activity)
        getInstrumentation().callActivityOnResume(activity)
        // One second is five more frames, enough for the code to be read again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Backend.settle()
        assertEquals(ScanPersonActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aRefusedCameraIsToldAndNotAskedAgainWhenItsDialogCloses() {
        // Revoking the grant made in setUp makes the screen ask for the camera.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        val activity = scan("3301001001")
        val asked = shadowOf(activity).lastRequestedPermission
        // Answers the request the way the system does when the user refuses every permission
        // asked.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        // Pausing and resuming mimics the permission dialog closing, which must not raise a second
        // request.
        getInstrumentation().callActivityOnPause(activity)
        getInstrumentation().callActivityOnResume(activity)
        Backend.settle()
        assertTrue(ShadowToast.showedToast("权限被拒绝"))
        // The same request object means no new permission request was made after the resume.
        assertSame(asked, shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun aCodeThatNamesNoPileIsRefused() {
        // The stub server has no pile for this code.
        scan("3301009999")
        assertTrue(ShadowToast.showedToast("无效的二维码，请重试!"))
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
