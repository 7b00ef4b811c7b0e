package com.valdato.moduleuser.order

import app.helper.UserManager
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpHeaders
import com.valdato.moduledatabase.User
import com.valdato.modulecommon.utils.SPUtils
import com.valdato.modulesystem.provider.CommonContentProvider
import stubserver.StubServer
import stubserver.State

/**
 * The seeded account (phone 13800138000, personal use), signed in by storing what the login screen
 * stores (its own job is tested with the login screen): the Authorization header, the SP entries
 * and the cached user.
 */
object SignedIn {
    const val PHONE = "13800138000"

    fun as13800138000(server: StubServer): State.User {
        val token = server.state().issueToken(PHONE)
        val user = server.state().requireUser(token)
        OkGo.getInstance().addCommonHeaders(HttpHeaders().apply { put("Authorization", "bearer $token") })
        val sp = SPUtils(CommonContentProvider.context)
        sp.putString("TokenType", "bearer")
        sp.putString("AccessToken", token)
        sp.putBoolean("UserLogged", true)
        sp.putString("UserId", user.userId)
        sp.putString("USER_CORPID", user.corpId)
        UserManager.saveUser(User(userId = user.userId, loginName = PHONE, corpId = user.corpId))
        return user
    }
}
