/*
 * Holds one user's login name and password, along with account, corporate and employee identifiers
 * and names, as nullable strings that ObjectBox persists and that can be serialized.
 */
package com.valdato.moduledatabase

import io.objectbox.annotation.Entity
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also generates the no-argument constructor
 * that ObjectBox can use.
 */
@Entity
data class User(
        var tableID: Long = 0,
        var loginName: String? = null,
        var loginPwd: String? = null,
        var userName: String? = null,

        var accountName: String? = null,
        var userId: String? = null,
        var corpId: String? = null,
        var userImg: String? = null,

        var emplId: String? = null,
        var emplName: String? = null,
        var emplpostName: String? = null,
        var workNo: String? = null,

        var grey: String? = null
) : Serializable
