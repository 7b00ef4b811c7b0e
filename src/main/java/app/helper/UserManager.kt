/*
 * Keeps login state in CacheManager under three keys: the user object, a logged-in flag and the
 * user id. saveUser writes all three, and cleanUser overwrites them with nulls and false.
 */
package app.helper

import com.valdato.moduledatabase.User
import com.valdato.modulesystem.provider.CommonContentProvider

import base.util.CacheManager
import app.config.AppConfig

object UserManager {

    fun cleanUser() {
        saveUser(null)
        CacheManager.get(CommonContentProvider.context).put(AppConfig.USER_INFO, null)
        CacheManager.get(CommonContentProvider.context).put("UserId", null)
        CacheManager.get(CommonContentProvider.context).put("UserLogged",false)

    }

    fun getUser(): User {
        // A missing or null cached entry returns a new empty User rather than null, so callers
        // never receive null.
        return CacheManager.get(CommonContentProvider.context).getAsObject(AppConfig.USER_INFO) as User? ?: User()
    }

    fun isLogged(): Boolean {
        val isLogged = CacheManager.get(CommonContentProvider.context).getAsObject("UserLogged")
        // A missing flag counts as not logged in.
        return isLogged != null && isLogged as Boolean
    }

    fun saveUser(user: com.valdato.moduledatabase.User?) {
        // A null user writes nothing, so saveUser(null) inside cleanUser has no effect and the
        // explicit puts there do the clearing.
        if (user != null) {
            CacheManager.get(CommonContentProvider.context).put(AppConfig.USER_INFO, user)
            CacheManager.get(CommonContentProvider.context).put("UserLogged",true)
            CacheManager.get(CommonContentProvider.context).put("UserId",user.userId)
        }
    }

}
