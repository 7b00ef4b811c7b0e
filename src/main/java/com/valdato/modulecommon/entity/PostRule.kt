/*
 * Immutable value whose fifteen properties are all nullable Strings, compared and copied by value.
 */
package com.valdato.modulecommon.entity

/**
 * Times such as effStartTime stay unparsed text, so callers must null-check and parse them.
 */
data class PostRule(
    val corpId: String?,
    val createTime: String?,
    val creator: String?,
    val effEndTime: String?,
    val effStartTime: String?,
    val emplId: String?,
    val groupCode: String?,
    val groupId: String?,
    val groupName: String?,
    val likeCode: String?,
    val modifier: String?,
    val modifyTime: String?,
    val postId: String?,
    val postName: String?,
    val uuid: String?
)
