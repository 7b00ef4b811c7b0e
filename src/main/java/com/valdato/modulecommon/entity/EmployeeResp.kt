/*
 * Holds seven nullable employee fields, each named like a field in EmplInfo.
 */
package com.valdato.modulecommon.entity

data class EmployeeResp(
    val grey: String?,
    val groupName: String?,
    val mphoneNo: String?,
    val name: String?,
    val postName: String?,
    val uuid: String?,
    val workNo: String?,
)
