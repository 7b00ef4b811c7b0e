/*
 * logIn has the StubServer issue a token for the phone and looks up the user that token maps to.
 * It hands both to store, which writes the Authorization header, the SPUtils keys and the saved
 * user. store alone takes any token type and token, so a test can set up a login the server does
 * not recognise.
 */
package com.valdato.testing

import app.config.AppConfig
import app.helper.UserManager
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpHeaders
import com.valdato.moduledatabase.User
import com.valdato.modulecommon.utils.SPUtils
import com.valdato.modulesystem.provider.CommonContentProvider
import stubserver.State
import stubserver.StubServer

/**
 * A logged-in user, stored the way LoginActivity.userLoginSuccess stores a login (the OkGo common
 * Authorization header, the token and user keys in SPUtils, the user through UserManager), with a
 * token the backend stand-in issued for the account. For tests whose job starts after login.
 */
object Session {
    fun logIn(server: StubServer, phone: String = "13800138000", corpId: String = "-1"): State.User {
        val token = server.state().issueToken(phone)
        val user = server.state().userByToken(token)
        // The token type is always bearer here, so the header reads bearer followed by the token.
        store("bearer", token, phone, corpId, user.userId)
        return user
    }

    /** Stores a login with the given token (a stale one, for instance). */
    fun store(tokenType: String, token: String, phone: String, corpId: String, userId: String? = null) {
        OkGo.getInstance().addCommonHeaders(HttpHeaders("Authorization", "$tokenType $token"))
        val sp = SPUtils(CommonContentProvider.context)
        sp.putString("TokenType", tokenType)
        sp.putString("AccessToken", token)
        sp.putBoolean("UserLogged", true)
        sp.putString("USER_CORPID", corpId)
        // userId may be null, as when store is called alone, and it goes as null to both SPUtils
        // and User.
        sp.putString("UserId", userId)
        sp.putString(AppConfig.LOGIN_NAME, phone)
        UserManager.saveUser(User(loginName = phone, userId = userId, corpId = corpId))
    }
}
