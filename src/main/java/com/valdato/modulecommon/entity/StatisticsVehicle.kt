package com.valdato.modulecommon.entity

import java.io.Serializable

/**
 * 车辆信息
 */
data class StatisticsVehicle(val corpId: String?,
                        val createTime: String?,
                        val creator: Int,
                        val deviceId: String?,
                        val dispatchType: Int,
                        val eventType: String?,
                        val lineId: Int,
                        val location: Location?,
                        val modifier: String?,
                        val modifyTime: String?,
                        val onOffLine: Int,
                        val plateNumber: String?,
                        val uuid: String?,
                        val vehicleCode: String?,
                        val vehicleId: String?
                             ): Serializable {
}
