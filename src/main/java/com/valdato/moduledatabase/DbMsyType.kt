package com.valdato.moduledatabase

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.io.Serializable

/**
 * A message type kept by ObjectBox (entity 5 in MyObjectBox).
 */
@Entity
data class DbMsyType(
        @Id(assignable = true)
        var tableID: Long = 0,
        var code: String? = null,
        var name: String? = null,
        var type: String? = null
) : Serializable
