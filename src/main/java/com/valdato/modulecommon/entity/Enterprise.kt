package com.valdato.modulecommon.entity

import java.io.Serializable

/**
 * A company the user belongs to; isSelected marks the one the user is working for.
 */
data class Enterprise(
        var corpId: String? = null,
        var enterpriseName: String? = null,
        var isSelected: Boolean = false
) : Serializable
