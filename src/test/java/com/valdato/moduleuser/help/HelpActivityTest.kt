/*
 * Opens help from the home screen's help icon and compares the list with the stub server's help
 * entries by count and by the first title. Tapping a row shows that entry's content text. The
 * phone icon in the navigation bar must start a dial intent for the customer service number. All
 * runtime permissions are granted before each test.
 */
package com.valdato.moduleuser.help

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valdato.moduleuser.R
import com.valdato.moduleuser.Screens
import com.valdato.moduleuser.Screens.row
import com.valdato.testing.ARouterJvm
import com.valdato.testing.Backend
import com.valdato.testing.Permissions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class HelpActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = Backend.start()
        ARouterJvm.loadGeneratedRoutes()
        Permissions.grantAll()
    }

    @After
    fun tearDown() = Backend.stop(server)

    @Test
    fun helpEntriesOpenAndThePhoneIconDialsCustomerService() {
        Screens.click(Screens.home().findViewById(com.valdato.modulemain.R.id.img_help))
        val help = Screens.follow<HelpActivity>()
        val list = help.findViewById<RecyclerView>(R.id.rv)
        // The list is expected to show every help entry the server holds, with no paging.
        assertEquals(server.state().help().size, list.adapter!!.itemCount)
        val first = list.row(0)
        assertEquals(server.state().help()[0].titleName, first.findViewById<TextView>(R.id.tv_title).text.toString())
        Screens.click(first)
        // The content view is only checked after the tap, which expands the row to show it.
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.tv_content).visibility)
        assertEquals(server.state().help()[0].text, first.findViewById<TextView>(R.id.tv_content).text.toString())

        // Child 2 of the navigation bar is the phone icon.
        Screens.click(help.mNavigationBar!!.getChildAt(2)) // the phone icon
        val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:400-000-0000", dial.data.toString())
    }
}
