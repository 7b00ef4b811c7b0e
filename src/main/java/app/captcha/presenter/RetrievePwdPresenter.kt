/*
 * Runs the password-retrieval flow for a CaptchaView: it loads an image captcha through the data
 * source, then posts the captcha, phone and image uuid to get a verification code, and finally
 * submits the new password encrypted with an RSA public key. Both direct requests go through OkGo
 * and drop the Authorization header. Results reach the view through mView. The error and success
 * callbacks forward the same result and resultDesc fields, so the view tells the outcome apart by
 * the result flag alone.
 */
package app.captcha.presenter

import android.util.Base64
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.valdato.modulecommon.entity.ImageUUidBean
import com.valdato.modulenetwork.entity.BaseResponse
import com.apkfuns.logutils.LogUtils
import app.net.base.util.RSAUtils
import app.helper.DataCallback
import app.mvp.BasePresenter
import app.captcha.CaptchaContract
import app.captcha.CaptchaDataSource
import app.captcha.CaptchaView
import app.captcha.remote.CaptchaRemoteSource
import app.net.json.JsonCallback

class RetrievePwdPresenter : BasePresenter<CaptchaView, CaptchaDataSource>(),
    CaptchaContract {

    init {
        // Only getNewImageCode goes through the model set here; the other two requests call OkGo
        // directly.
        referTo(CaptchaRemoteSource())
    }

    override fun getNewImageCode() {
        mModel?.getNewImageCode(object : DataCallback<ImageUUidBean> {
            // The callback arrives from CaptchaCallback, which sends a fixed message here on any
            // request error.
            override fun onFail(s: String?) {
                // A failed image code goes only to the log, never to the view.
                LogUtils.e(s)
            }

            override fun onSuccess(bean: ImageUUidBean?) {
                mView?.imageSuccessCode(bean)
            }
        })
    }

    override fun getNewVerificationCode(captcha: String, phone: String, captchaUuid: String) {
        OkGo.post<BaseResponse<String>>("https://auth.service.example/uaa/user/retrieve_captcha")
            .params("captcha", captcha)
            .params("phone", phone)
            .params("captchaUuid", captchaUuid)
            .removeHeader("Authorization")
            .execute(object : JsonCallback<BaseResponse<String>>() {
                override fun onError(response: Response<BaseResponse<String>>?) {
                    // super.onError keeps JsonCallback's own handling; the view hears of the error
                    // only when a body was parsed, so a failure with no body produces no view
                    // callback.
                    super.onError(response)
                    response?.body()?.let {
                        mView?.newVerificationCode(it.result, it.resultDesc)
                    }
                }

                override fun onSuccess(response: Response<BaseResponse<String>>?) {
                    response?.body()?.let {
                        mView?.newVerificationCode(it.result, it.resultDesc)
                    }
                }

            })
    }

    override fun submitNewPwd(phone: String, captcha: String, password: String?) {
        // RSA public key the password is encrypted with before sending
        val SERVER =
            Base64.decode("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCsOD0oHb007bxLJwjkMZA5N44eZ3xUxm89jnHgpmP8Cy1+5b8gKWOiVMkHB4WAn2eblciwevpGNJH80b9G0ic52Shr5FlzOzek55NN24CSaTFNMjVFHkt6KtdUnGYanvyFVlRzwX119Oii7YQHhNYPSl6Zqk2I+N5gTkmtvpCJRQIDAQAB", Base64.DEFAULT)
        OkGo.post<BaseResponse<String>>("https://auth.service.example/uaa/user/retrievepwd")
            .params("phone", phone)
            .params("captcha", captcha)
            .params("password", RSAUtils.encryptByPublicKey(password?.toByteArray(), SERVER))
            .removeHeader("Authorization")
            .execute(object : JsonCallback<BaseResponse<String>>() {
                override fun onError(response: Response<BaseResponse<String>>?) {
                    super.onError(response)
                    response?.body()?.let {
                        // submitSuccess runs on errors too and receives the plain phone and
                        // password, so the view must check result before treating the password as
                        // changed.
                        mView?.submitSuccess(
                            it.result,
                            it.resultDesc,
                            phone,
                            password
                        )
                    }
                }

                override fun onSuccess(response: Response<BaseResponse<String>>?) {
                    response?.body()?.let {
                        mView?.submitSuccess(it.result, it.resultDesc, phone, password)
                    }
                }

            })
    }
}
