package com.valdato.modulecommon.entity

import java.io.Serializable

/**
 * One entry of the dictionary: its type (e.g. c_transacti_type), code and name.
 */
data class MsgType(
        var type: String? = null,
        var code: String? = null,
        var name: String? = null
) : Serializable
