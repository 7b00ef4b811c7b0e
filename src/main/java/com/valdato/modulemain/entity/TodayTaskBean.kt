package com.valdato.modulemain.entity

/**
 * Describes one task for today: send time, line, an optional vehicle code, and upDown, guideStatus
 * and status codes.
 */
class TodayTaskBean(
        val sendTime: String?,
        val lineId: Int,
        val lineName: String?,
        val vehCode: String? = null,//调度可无
        val upDown: Int,
        val guideStatus: Int,
        val status: Int
)
