/*
 * Immutable value record for a user account and its linked EmployeeResp, with dates and status
 * codes kept as raw strings.
 */
package com.valdato.modulecommon.entity

/**
 * Every property except userStatus is nullable, so callers must null-check them. The non-null Int
 * userStatus must always be supplied. Generated equals and copy cover all thirty properties.
 */
data class AuthUser(
    val accountName: String?,
    val accountStatus: String?,
    val accountType: String?,
    val activedate: String?,
    val channel: String?,
    val corpId: String?,
    val creator: String?,
    val dateFrom: String?,
    val dateTo: String?,
    val email: String?,
    val employeeResp: EmployeeResp?,
    val enddate: String?,
    val gesturePwd: String?,
    val loginName: String?,
    val mobilePhone: String?,
    val password: String?,
    val phone: String?,
    val saltDensityValue: String?,
    val source: String?,
    val timeCreated: String?,
    val timeModified: String?,
    val userExt2: String?,
    val userExt3: String?,
    val userExt4: String?,
    val userId: String?,
    val userImg: String?,
    val userName: String?,
    val userStatus: Int,
    val userType: String?,
    val whoModified: String?
)
