/*
 * Holds one driver's operating figures: trip counts, mileage, violation and alarm totals, on-time
 * and station rates, and minutes.
 */
package com.valdato.modulemain.entity

class DriverOperateBean(
        val effectiveTrip: Int,
        val artificialInvalidTrip: Int,
        val mileage: Double,
        val violationSum: Int,
        val alarmSum: Int,
        val onTimeRate: Double,
        val stationRate: Double,
        val minute: Float
)
