package com.valdato.moduleuser.service

import android.content.Context
import app.helper.UserManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.valdato.modulecommon.service.IUserService
import com.valdato.moduledatabase.User

/**
 * The logged-in user kept by UserManager, provided through ARouter at /user/userInfo.
 */
@Route(path = "/user/userInfo")
class UserInfoService : IUserService {

    override fun init(context: Context?) {
    }

    override fun queryUserId(): String? = queryUser()?.userId

    override fun queryUser(): User? = if (UserManager.isLogged()) UserManager.getUser() else null
}
