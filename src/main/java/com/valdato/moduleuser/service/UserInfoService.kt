/*
 * Answers whether someone is logged in by reading the "UserLogged" preference on every call. A
 * logout therefore takes effect at once, without this service being told.
 */
package com.valdato.moduleuser.service

import android.content.Context
import app.helper.UserManager
import com.valdato.modulecommon.utils.SPUtils
import com.valdato.modulesystem.provider.CommonContentProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.valdato.modulecommon.service.IUserService
import com.valdato.moduledatabase.User

/**
 * The logged-in user kept by UserManager, provided through ARouter at /user/userInfo; none while
 * the app's login flag (set by the login, cleared by a forced logout) is off.
 */
@Route(path = "/user/userInfo")
class UserInfoService : IUserService {

    /**
     * There is nothing to prepare, because no state is kept between calls.
     */
    override fun init(context: Context?) {
    }

    override fun queryUserId(): String? = queryUser()?.userId

    /**
     * Needs CommonContentProvider.context to be set already. queryUserId goes through this method,
     * so it is null whenever this returns null.
     */
    override fun queryUser(): User? =
            if (SPUtils(CommonContentProvider.context).getBoolean("UserLogged")) UserManager.getUser() else null
}
