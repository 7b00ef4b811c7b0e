/*
 * Serializable deposit settings with on/off flags, per-day and per-month limit counts, and fee
 * values. Its platform fields mix types: channelAndroid is text while the other platform fields
 * are Int.
 */
package com.valdato.moduleuser.entity

import java.io.Serializable

/**
 * Description : 充值描述信息
 */
class DepositDescBean : Serializable {
    var ios: Int = 0
    var channelIos: Int = 0
    var monthLimitTimes: Int = 0
    var android: Int = 0
    var channelAndroid: String? = null
    var createTime: Long = 0
    var dayLimitTimes: Int = 0
    var id: Int = 0
    var limitAmount: String? = null
    var modify: String? = null
    var modifyTime: Long = 0
    var open: Int = 0
    var status: Int = 0
    var remark: String? = null
    var noChargeFee: Double = 0.0
    var chargeFee: Double = 0.0
}
