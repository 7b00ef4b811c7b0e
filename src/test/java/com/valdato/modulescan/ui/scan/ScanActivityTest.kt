package com.valdato.modulescan.ui.scan

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ScanActivityTest.DecodingMediaStore::class])
class ScanActivityTest {
    /** MediaStore's getBitmap as Android runs it (Robolectric's gives a blank picture): the picked file, decoded. */
    @Implements(MediaStore.Images.Media::class)
    class DecodingMediaStore {
        companion object {
            @JvmStatic
            @Implementation
            fun getBitmap(resolver: ContentResolver, uri: Uri): Bitmap? = resolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
        }
    }

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = ScanTesting.start()
        ScanTesting.signIn(server)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET)
    }

    @After
    fun tearDown() = Backend.stop(server)

    /** The camera gives no frames here: the user picks a picture of the code, which Scan Kit decodes. */
    private fun pickPictureOf(activity: ScanActivity, text: String) {
        val size = 240
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val uri = Uri.parse("content://media/external/images/media/${text.hashCode()}")
        shadowOf(app.contentResolver).registerInputStream(uri, ByteArrayInputStream(png))
        shadowOf(activity).callOnActivityResult(activity.REQUEST_CODE_PHOTO, Activity.RESULT_OK, Intent().setData(uri))
        Backend.settle()
    }

    @Test
    fun aScannedPileOpensThePersonOrTheCompanyChargeScreen() {
        val scan = ScanTesting.open(ScanActivity::class.java, "/scan/ScanActivity")
        pickPictureOf(scan, "3301001001")
        var started = shadowOf(app).nextStartedActivity
        assertEquals(ScanPersonActivity::class.java.name, started.component!!.className)
        val pile = started.getSerializableExtra("pilebean") as ScanPileBean
        assertEquals(listOf("pile-3301001001", "1号直流桩", "op-1001", "1", "2"),
                listOf(pile.uuid, pile.name, pile.corpId, pile.outputModel, pile.gunCount))
        // working for a company, the same code opens the company charge screen
        SPUtils(app).putString("USER_CORPID", "corp-2001")
        pickPictureOf(scan, "3301001001")
        started = shadowOf(app).nextStartedActivity
        assertEquals(ScanCompanyActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun aCodeThatNamesNoPileIsRefused() {
        val scan = ScanTesting.open(ScanActivity::class.java, "/scan/ScanActivity")
        pickPictureOf(scan, "3301009999")
        assertTrue(ShadowToast.showedToast("无效的二维码，请重试!"))
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
