/*
 * Unwraps a BaseResponse holding a ScanPileBean for a DataCallback. The bean reaches onSuccess
 * only when result is true and data is non-null; every other parsed outcome passes resultDesc to
 * onFail.
 */
package app.pile.scan

import com.lzy.okgo.model.Response
import com.valdato.modulenetwork.entity.BaseResponse
import com.valdato.modulescan.entity.ScanPileBean
import app.helper.DataCallback
import app.net.json.JsonCallback

class PileCallback(private val callback: DataCallback<ScanPileBean>) :
    JsonCallback<BaseResponse<ScanPileBean>>() {
    override fun onError(response: Response<BaseResponse<ScanPileBean>>?) {
        super.onError(response)
        // resultDesc comes from the body if one was parsed, otherwise onFail gets null.
        callback.onFail(response?.body()?.resultDesc)
    }

    override fun onSuccess(response: Response<BaseResponse<ScanPileBean>>?) {
        // A null response produces neither onSuccess nor onFail.
        if (response != null) {
            if (response.body()!!.result) {
                response.body()?.data?.let {
                    callback.onSuccess(it)
                } ?: callback.onFail(response.body()!!.resultDesc)
            } else {
                callback.onFail(response.body()!!.resultDesc)
            }
        }
    }
}
