package com.valdato.modulenetwork.entity

import java.io.Serializable

/**
 *描述      分页
 */
data class PageBean (
    val pageCount: Int,
    var pageDataCount: String?,
    val pageNo: Int,
    val pageSize: Int
) : Serializable{
}
