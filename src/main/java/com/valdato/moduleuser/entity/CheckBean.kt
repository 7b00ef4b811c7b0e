/*
 * accountType starts at 0, which matches neither account kind, until it is set, and the other
 * fields start null.
 */
package com.valdato.moduleuser.entity

/**
 * A bound withdrawal account: accountType 1 is WeChat (openId, iconUrl), 2 is Alipay
 * (mobileNumber is the Alipay account); userName is the holder's name.
 */
class CheckBean {
    var accountType: Int = 0
    var userName: String? = null
    var mobileNumber: String? = null
    var uuid: String? = null
    var openId: String? = null
    var iconUrl: String? = null
}
