package com.valdato.modulecommon.entity

import java.io.Serializable

/**
 * A contact of the address book: the name and the posts the person holds.
 */
data class LinkManBean(
        val name: String = "",
        val postRules: List<PostRule> = emptyList()
) : Serializable
