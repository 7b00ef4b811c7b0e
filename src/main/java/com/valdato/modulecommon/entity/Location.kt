/*
 * Immutable value for one position sample with coordinates, heading, speed and time; equality and
 * copy cover all ten properties.
 */
package com.valdato.modulecommon.entity

data class Location(
    val deviceId: String?,
    val direction: Int,
    val eventTime: Long,
    val height: Int,
    val latitude: Double,
    val lineId: String?,
    val longitude: Double,
    val planId: String?,
    val speed: Float,
    val vehicleId: String?
)
