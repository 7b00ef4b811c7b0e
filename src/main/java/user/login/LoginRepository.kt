/*
 * Turns a login request into an ApiResult<User>, with login as the public entry point wrapping
 * loginUser.
 */
package user.login

import app.net.json.ApiResult
import app.net.json.BaseRepository
import com.valdato.moduledatabase.User

class LoginRepository(val service: LoginService) : BaseRepository(){
    private suspend fun loginUser(userName: String, passWord: String):ApiResult<User>{
        val response = service.login(userName, passWord)
        // Hands the response's data field to executeResponse as the success value.
        return executeResponse(response) { response.data
        }
    }
    suspend fun login(userName: String, passWord: String):ApiResult<User> {
        // safeApiCall gets a fixed failure message, which reads "Login failed!".
        return safeApiCall(call = { loginUser(userName, passWord) }, errorMessage = "登录失败!")
    }
}
