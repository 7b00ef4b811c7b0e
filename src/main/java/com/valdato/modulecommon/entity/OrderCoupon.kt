package com.valdato.modulecommon.entity

import java.io.Serializable

/**
 * A coupon used on an order: discountsType 1 takes fullAmountReduction off, 2 applies discountRate;
 * useState "1", "2" or "4" tells whether it is usable, used or expired.
 */
data class OrderCoupon(
        var couponName: String? = null,
        var stationNames: String? = null,
        var discountsType: Int = 0,
        var fullAmountReduction: String = "0",
        var discountRate: String = "0",
        var highestDiscount: String? = null,
        var minimumCharge: String? = null,
        var useState: String = "",
        var useStartDate: Long = 0,
        var useEndDate: Long = 0
) : Serializable
