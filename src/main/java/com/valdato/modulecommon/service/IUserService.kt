/*
 * Answers who is logged in: queryUserId gives the id and queryUser the whole record, and either
 * may be null.
 */
package com.valdato.modulecommon.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.valdato.moduledatabase.User

/**
 * The logged-in user, for modules that can't depend on moduleuser; ARouter provides it at
 * /user/userInfo.
 */
interface IUserService : IProvider {
    fun queryUserId(): String?

    fun queryUser(): User?
}
