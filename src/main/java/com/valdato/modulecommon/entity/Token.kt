/*
 * Mutable token holder; strings start null and expires_in starts at 0.
 */
package com.valdato.modulecommon.entity

class Token {
    var access_token: String? = null
    var expires_in = 0
    var refresh_token: String? = null
    var scope: String? = null
    var token_type: String? = null
}
