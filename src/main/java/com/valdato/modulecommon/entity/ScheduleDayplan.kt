/*
 * Holds one scheduled trip record for a vehicle, driver, route sites and shift. Two methods turn
 * coded string fields into display labels, and a third passes the plan time string to
 * DateUtils.getMinute.
 */
package com.valdato.modulecommon.entity

import app.helper.DateUtils
import java.io.Serializable

data class ScheduleDayplan(
    val arriveTime: String,
    val carTrip: Int,
    val corpId: Int,
    val dayPlanId: Int,
    val deviceId: String,
    val drivingRange: String,
    val duration: Int,
    val emplId: Int,
    val emplName: String,
    val endSite: Int,
    val endSiteName: String,
    val endSiteSort: Int,
    val endSiteType: String,
    val eventMileage: String,
    val eventType: String,
    val lineId: Int,
    val phone: String,
    val planDate: String,
    val planTime: String,
    val planType: Int,
    val plateNumber: String,
    val shift: String,
    val shiftCarTrip: Int,
    val shiftName: String,
    val shiftNum: Int,
    val shiftPlanId: Int,
    val shiftType: String,
    val startSite: Int,
    val startSiteName: String,
    val startSiteSort: Int,
    val startSiteType: String,
    val stayTime: Int,
    val tripNum: String,
    val tripType: String,
    val upDown: String,
    val uuid: String,
    val vehicleCode: String,
    val vehicleId: Int,
    val workNo: String
) : Serializable {
    fun tripTypeValue(): String {
        // Only the exact string "1" yields the first label; any other value, including an empty
        // string, gets the second.
        return when (tripType) {
            "1" -> "普通"
            else -> "放空"
        }
    }

    fun upDownValue(): String {
        // Same two-way rule: only "1" maps to the first label.
        return when (upDown) {
            "1" -> "上行"
            else -> "下行"
        }
    }
    
    fun planTime(): Long {
        // Here `planTime` refers to the String property, not this function of the same name.
        return DateUtils.getMinute(planTime);
    }
}
