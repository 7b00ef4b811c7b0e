package com.valdato.moduleuser.login

import com.valdato.modulecommon.mvvm.BaseViewModel
import app.coroutine.CoroutinesDispatcherProvider
import user.login.LoginRepository

/**
 * 登录功能
 */
class LoginViewModel(val repository: LoginRepository,
                     val provider: CoroutinesDispatcherProvider) : BaseViewModel() {
}
