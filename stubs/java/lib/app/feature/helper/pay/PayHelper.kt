// Stand-in for the payment services (Alipay's and WeChat Pay's SDKs, not available here) behind
// the app's pay helper: pay(type, data) hands the server's pre-order to the payment (type 1 WeChat
// Pay with the pre-order JSON, 2 Alipay with the order string) and reports how it ended to the
// listeners, on the main thread. No payment app can be reached, so every payment ends unpaid: the
// listeners hear onPayCancel, and the server's recharge order stays pending.
//
// Test entry point: reportPaid() is the payment stand-in's only way to report a payment as paid
// (the listeners hear onPaySuccess); only tests call it, after crediting the order on the backend
// stand-in (State.markPaid). The app never calls it.
package lib.app.feature.helper.pay

import android.app.Activity
import android.os.Handler
import android.os.Looper

/** One helper per paying screen: a new screen's helper replaces the last one and its listeners. */
class PayHelper private constructor(private val activity: Activity?) {

    private val listeners = mutableListOf<PayListener>()
    private val main = Handler(Looper.getMainLooper())

    fun addListener(listener: PayListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    /** Starts a payment of the pre-order data: type 1 WeChat Pay, 2 Alipay. It ends unpaid. */
    fun pay(type: Int, data: String?) {
        main.post { listeners.toList().forEach { it.onPayCancel() } }
    }

    /** Test entry point (payment stand-in): reports the last payment as paid to the listeners. */
    fun reportPaid() {
        main.post { listeners.toList().forEach { it.onPaySuccess() } }
    }

    companion object {
        private var instance: PayHelper? = null

        @JvmStatic
        fun getInstance(activity: Activity?): PayHelper {
            val current = instance
            if (current != null && current.activity === activity) return current
            return PayHelper(activity).also { instance = it }
        }
    }
}
