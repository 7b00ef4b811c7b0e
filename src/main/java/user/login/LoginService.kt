/*
 * A suspend function, so it must be called from a coroutine; the response wraps the User.
 */
package user.login

import com.valdato.moduledatabase.User
import com.valdato.modulenetwork.entity.BaseResponse

/**
 * The login call of the backend, as LoginRepository uses it.
 */
interface LoginService {
    suspend fun login(userName: String, passWord: String): BaseResponse<User>
}
