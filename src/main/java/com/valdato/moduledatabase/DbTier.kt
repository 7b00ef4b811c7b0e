package com.valdato.moduledatabase

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.io.Serializable

/**
 * A line tier kept by ObjectBox (entity 2 in MyObjectBox).
 */
@Entity
data class DbTier(
        @Id(assignable = true)
        var tableID: Long = 0,
        var uuId: String? = null,
        var lineName: String? = null,
        var lineId: String? = null,
        var label: String? = null,
        var groupId: String? = null
) : Serializable
