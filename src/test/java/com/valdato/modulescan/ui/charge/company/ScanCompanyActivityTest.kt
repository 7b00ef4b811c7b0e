/*
 * Checks the company charge screen. A pile is fetched, the screen is opened by route with it, a
 * charge way is picked on a number picker, a vehicle is chosen and a value is typed. start then
 * sends the request, confirms the notice and looks up the new order on the stub backend. The
 * orders show how the picker index maps: index 0 gives strategy "1" with value "0", index 1 gives
 * "2", and index 2 gives "3". The user is signed in for corp-2001 before each test, and the orders
 * come back marked as company ones.
 */
package com.valdato.modulescan.ui.charge.company

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.message.Message2
import app.message.util.EventBus
import com.valdato.modulecommon.entity.EventLoopMessage
import com.valdato.modulescan.R
import com.valdato.modulescan.ScanTesting
import com.valdato.modulescan.entity.CarListBean
import com.valdato.modulescan.ui.car.CarListActivity
import com.valdato.testing.Backend
import com.valdato.testing.Navigations
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.State
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class ScanCompanyActivityTest {
    private lateinit var server: StubServer
    private lateinit var me: State.User

    @Before
    fun setUp() {
        server = ScanTesting.start()
        me = ScanTesting.signIn(server, "corp-2001")
    }

    @After
    fun tearDown() = Backend.stop(server)

    private fun open(code: String) = ScanTesting.open(ScanCompanyActivity::class.java, "/scan/ScanCompanyActivity", ScanTesting.pile(code))

    /** Starts the charge, confirms the notice and gives the order it opens. */
    private fun ScanCompanyActivity.start(): State.Order {
        findViewById<View>(R.id.tvOk).performClick()
        Backend.settle()
        ScanTesting.confirmStart()
        // The screen closes once the start is confirmed. The order is then found by the code on
        // the last recorded navigation to order detail, among this user's orders on the server.
        assertTrue(isFinishing)
        // the start opens the order detail with the order's code
        return server.state().order(me, Navigations.last("/user/OrderDetailActivity")!!.extras.getString("orderCode"))
    }

    @Test
    fun aCompanyStartsAChargeByTimeForAVehicleChosenFromItsList() {
        val screen = open("3301003001")
        val ok = screen.findViewById<View>(R.id.tvOk)
        screen.findViewById<View>(R.id.llyt_method).performClick()
        ScanTesting.pick(1)
        assertEquals("按时间", screen.findViewById<TextView>(R.id.tv_method).text.toString())
        screen.findViewById<View>(R.id.llyt_car).performClick()
        val cars = ScanTesting.next(CarListActivity::class.java)
        // Row 1 is the second vehicle, veh-002; tapping it closes the list and fills the vehicle
        // field on the company screen with its plate and code.
        ScanTesting.tapRow(cars.findViewById<RecyclerView>(R.id.rvCar), 1)
        assertTrue(cars.isFinishing)
        assertEquals("浙A·D23456(WL-002)", screen.findViewById<TextView>(R.id.tvCar).text.toString())
        assertFalse(ok.isEnabled) // the time is still missing
        screen.findViewById<EditText>(R.id.edit_battery).setText("30")
        val order = screen.start()
        // The time way (index 1) with 30 typed yields strategy "2" and value "30", on the gun
        // whose code is "1".
        assertEquals(listOf("veh-002", "2", "30", "1"), listOf(order.vehicle.uuid, order.chargeStrategy, order.strategyValue, order.guns.single().code))
        assertTrue(order.company)
    }

    /** Opens the pile's screen with the vehicle chosen, the way (0 full, 1 time, 2 energy) picked and the value typed. */
    private fun prepare(code: String, way: Int, value: String, vehicle: String): ScanCompanyActivity {
        val screen = open(code)
        assertFalse(screen.findViewById<View>(R.id.tvOk).isEnabled) // no vehicle yet
        val car = CarListBean().apply { uuid = vehicle; vehicleId = vehicle; plateNumber = vehicle; showPlateNumber = vehicle }
        // The vehicle reaches the screen as a bus event rather than through the car list. Every
        // name field carries the id, so whichever one the screen shows is set.
        EventBus.sendEvent(Message2("0x1001", EventLoopMessage(4097, null, car)))
        screen.findViewById<View>(R.id.llyt_method).performClick()
        ScanTesting.pick(way)
        screen.findViewById<EditText>(R.id.edit_battery).setText(value)
        return screen
    }

    @Test
    fun fullAndByEnergyChargesSendTheirWayAndTheEnergyMustBePositive() {
        // A full charge sends "0" as its value even with nothing typed; the energy way sends the
        // typed amount.
        assertEquals(listOf("1", "0"), prepare("3301003002", 0, "", "veh-003").start().run { listOf(chargeStrategy, strategyValue) })
        assertEquals(listOf("3", "20"), prepare("3301002001", 2, "20", "veh-004").start().run { listOf(chargeStrategy, strategyValue) })
        val refused = prepare("3301004001", 2, "0", "veh-005")
        refused.findViewById<View>(R.id.tvOk).performClick()
        // An energy of 0 is refused with a toast, and the screen stays open.
        assertTrue(ShadowToast.showedToast("充电时长请输入1000以内的正整数"))
        assertFalse(refused.isFinishing)
    }
}
