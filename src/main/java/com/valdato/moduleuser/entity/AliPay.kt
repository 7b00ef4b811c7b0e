/*
 * A single field; body stays null until it is assigned.
 */
package com.valdato.moduleuser.entity

/**
 * Alipay's pre-order from the recharge order request: body is the order string handed to the
 * Alipay payment.
 */
class AliPay {
    var body: String? = null
}
