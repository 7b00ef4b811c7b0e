/*
 * Fetches a fresh image captcha with a GET that drops the Authorization header, and hands the
 * outcome to the caller's DataCallback through CaptchaCallback.
 */
package app.captcha.remote

import com.lzy.okgo.OkGo
import com.valdato.modulecommon.entity.ImageUUidBean
import app.helper.DataCallback
import app.captcha.CaptchaDataSource

class CaptchaRemoteSource : CaptchaDataSource {
    override fun getNewImageCode(callback: DataCallback<ImageUUidBean>) {
        OkGo.get<ImageUUidBean>("https://auth.service.example/uaa/captcha")
            .removeHeader("Authorization")
            .execute(CaptchaCallback(callback))
    }
}
