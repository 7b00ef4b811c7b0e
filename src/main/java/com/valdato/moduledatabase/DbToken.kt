package com.valdato.moduledatabase

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.io.Serializable

/**
 * The login token kept by ObjectBox (entity 6 in MyObjectBox). Every property has a default, so
 * Kotlin also generates the no-argument constructor that LoginActivity uses.
 */
@Entity
data class DbToken(
        @Id(assignable = true)
        var tableID: Long = 0,
        var access_token: String? = null,
        var token_type: String? = null,
        var refresh_token: String? = null,
        var scope: String? = null
) : Serializable
