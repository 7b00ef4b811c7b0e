/*
 * Each of the three outcomes has its own callback, and none of them passes any data.
 */
package lib.app.feature.helper.pay

/**
 * Hears how a payment handed to PayHelper ended; called on the main thread.
 */
interface PayListener {
    fun onPaySuccess()

    fun onPayError()

    fun onPayCancel()
}
