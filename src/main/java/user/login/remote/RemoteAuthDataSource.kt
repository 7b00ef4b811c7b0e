/*
 * Sends the login-related HTTP requests through OkGo. The password login encrypts the password
 * with an embedded RSA public key and posts an OAuth password grant, and TokenCallback then
 * delivers the resulting Token. queryUserInfo sends that token back in an Authorization header to
 * fetch the AuthUser. The CID login and logout are fire-and-forget GETs, and their responses are
 * not passed to the caller.
 */
package user.login.remote

import android.util.Base64
import app.helper.DataCallback
import app.net.base.util.RSAUtils
import com.lzy.okgo.OkGo
import com.valdato.modulecommon.entity.AuthUser
import com.valdato.modulecommon.entity.Token
import com.valdato.modulenetwork.entity.BaseResponse

class RemoteAuthDataSource : AuthDataSource {
    override fun loginOauthToken(loginName: String, loginPwd: String?, callback: DataCallback<Token>) {
        // The decoded bytes serve as the public key for RSAUtils.encryptByPublicKey below.
        val content = Base64.decode("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCsOD0oHb007bxLJwjkMZA5N44eZ3xUxm89jnHgpmP8Cy1+5b8gKWOiVMkHB4WAn2eblciwevpGNJH80b9G0ic52Shr5FlzOzek55NN24CSaTFNMjVFHkt6KtdUnGYanvyFVlRzwX119Oii7YQHhNYPSl6Zqk2I+N5gTkmtvpCJRQIDAQAB", Base64.DEFAULT)
        val password = loginPwd?.toByteArray()
        val encryptedData = RSAUtils.encryptByPublicKey(password, content)
        // The encrypted password goes out as the password form field, alongside the fixed grant
        // type and client credentials.
        OkGo.post<BaseResponse<Token>>("https://auth.example/uaa/oauth/token")// 请求方式和请求url
                .params("username", loginName)
                .params("password", encryptedData)
                .params("grant_type", "password")
                .params("client_id", "CLIENT_ID_PLACEHOLDER")
                .params("client_secret", "CLIENT_SECRET_PLACEHOLDER")
                .removeAllHeaders()
                .execute(TokenCallback(callback))
    }   //outh2.0

    override fun loginCid(userId: String, cId: String, corpId: String, callback: DataCallback<String>) {
        OkGo.get<String>("http://apis.example/charging/corp/anon/user/app/login")// 请求方式和请求url
                .params("userId", userId)
                .params("cid", cId)
                .params("corpId", corpId)
                .execute(LoginLogCallback())
    }

    override fun queryUserInfo(token: Token?, callback: DataCallback<AuthUser>) {
        // With a null token no request is made and the callback is never invoked.
        if (token != null) {
            val accessToken = token.access_token
            val tokenType = token.token_type

            // The header value is the token type, a space, then the access token: for token type
            // Bearer and token abc it is "Bearer abc".
            OkGo.get<AuthUser>("https://auth.example/uaa/user")
                    .headers("Authorization", "$tokenType $accessToken")
                    .execute(UserInfoCallback(token, callback))
        }
    }
    fun loginOut(userId: String, cId: String) {
        OkGo.get<String>("http://apis.example/dispatch/app/login")// 请求方式和请求urll
                .params("userId", userId)
                .params("cid", cId)
                .execute(LogoutLogCallback())
    }
}
