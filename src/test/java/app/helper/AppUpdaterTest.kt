/*
 * Follows an app update from offer to install on Robolectric. Entering HomeActivity while the stub
 * backend advertises a newer version brings up an AlertDialog, and its positive button starts a
 * download shown in a progress dialog. The test then settles the backend in rounds until the app
 * starts the installer activity. Finally it checks the finished progress dialog, the install
 * intent, and that the saved file holds the bytes the server served.
 */
package app.helper

import android.content.Intent
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import com.valdato.modulecommon.R
import com.valdato.modulemain.ui.main.HomeActivity
import com.valdato.testing.ARouterJvm
import com.valdato.testing.Backend
import com.valdato.testing.Permissions
import org.junit.Assert.assertArrayEquals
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

@RunWith(RobolectricTestRunner::class)
class AppUpdaterTest {

    @Test
    fun newerVersionIsOfferedOnEnteringHomeDownloadedAndHandedToTheInstaller() {
        val server = Backend.start()
        // The try/finally stops the server even when an assertion fails.
        try {
            val app = RuntimeEnvironment.getApplication()
            ARouterJvm.loadGeneratedRoutes()
            // All permissions are granted up front, so no permission request stops the flow under
            // test.
            Permissions.grantAll()
            Robolectric.buildActivity(HomeActivity::class.java).setup()
            Backend.settle()
            val offer = ShadowDialog.getLatestDialog() as AlertDialog
            val title = offer.findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()
            // The title is passed as the failure message, so a mismatch shows what was actually
            // offered.
            assertTrue(title, title.contains(server.state().version().versionName))
            offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick() // download now
            // Idling the main looper runs whatever the click posted before the progress dialog is
            // read.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val progress = ShadowDialog.getLatestDialog()
            var install: Intent? = null
            // Runs up to 50 rounds, each settling the backend and then taking the next started
            // activity if there is one. If none ever comes, install stays null and the !! below
            // fails the test.
            for (i in 0 until 50) {
                Backend.settle()
                install = shadowOf(app).nextStartedActivity ?: continue
                break
            }
            assertEquals(100, progress.findViewById<ProgressBar>(R.id.progress_Bar).progress)
            assertFalse(progress.isShowing)
            assertEquals(Intent.ACTION_VIEW, install!!.action)
            assertEquals("application/vnd.android.package-archive", install.type)
            assertEquals("com.example.greenenergyclient.fileprovider", install.data!!.authority)
            // The file is looked up in the app's external downloads folder by the last path
            // segment of the install URI.
            val apk = java.io.File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), install.data!!.lastPathSegment!!)
            assertArrayEquals(server.state().file(server.state().apkPath()), apk.readBytes())
        } finally {
            Backend.stop(server)
        }
    }
}
