/*
 * Adapts OkGo's JsonCallback for the image captcha to a DataCallback: success passes the parsed
 * body, which may be null, and any error reports one fixed Chinese message.
 */
package app.captcha.remote

import com.lzy.okgo.model.Response
import com.valdato.modulecommon.entity.ImageUUidBean
import app.helper.DataCallback
import app.net.json.JsonCallback

class CaptchaCallback(private val callback: DataCallback<ImageUUidBean>) :
    JsonCallback<ImageUUidBean>() {


    override fun onError(response: Response<ImageUUidBean>?) {
        super.onError(response)
        callback.onFail("获取图形码失败")
    }

    override fun onSuccess(response: Response<ImageUUidBean>?) {
        callback.onSuccess(response?.body())
    }
}
