/*
 * Wraps a server reply: the payload sits in data, result is a success flag that defaults to false,
 * and the optional fields carry the description, status, paging and error text.
 */
package com.valdato.modulenetwork.entity

import java.io.Serializable

data class BaseResponse<T>(
        val data: T,
        val result: Boolean = false,
        val resultDesc: String? = null,
        val statusCode: String? = null,
        val pageBean: PageBean? = null,
        val errorMsg: String? = null,
        val jsonData: String? = null
) : Serializable {

    override fun toString(): String {
        return "BaseResponse(data=$data, result=$result, resultDesc=$resultDesc, statusCode=$statusCode, pageBean=$pageBean,errorMsg=$errorMsg,jsonData=$jsonData)"
    }
}
