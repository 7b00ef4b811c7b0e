/*
 * Fetches one page of notices with an OkGo GET, sending the paging uuid and a fixed page size, and
 * lets JsonCallback parse the envelope by the anonymous object's type argument. A successful,
 * non-empty page goes to the view; every other outcome, HTTP failure included, ends in
 * emptyNodata, so an attached view always gets one of the two answers.
 */
package app.message.contract

import app.mvp.BasePresenter
import app.net.json.JsonCallback
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.valdato.modulemain.entity.MsgBean
import com.valdato.modulenetwork.entity.BaseResponse

/**
 * Pages the notices (selectNews) by the uuid of the last one shown, as the news list pages.
 */
class MsgPresenterImpl : BasePresenter<MessageView, MessageModel>(), MessagePresenter {

    override fun requestData(lastUuid: String?) {
        OkGo.get<BaseResponse<List<MsgBean>>>("http://api.example/charging/yw/anon/user/app/appManege/selectNews")
                .params("uuidLimit", lastUuid ?: "")
                .params("pageSize", "15")
                .execute(object : JsonCallback<BaseResponse<List<MsgBean>>>() {
                    override fun onSuccess(response: Response<BaseResponse<List<MsgBean>>>?) {
                        val data = response?.body()?.data
                        // Needs both the envelope's result flag and a non-empty list; result
                        // false, a null body or an empty list all count as no data.
                        if (response?.body()?.result == true && !data.isNullOrEmpty()) {
                            // The safe call skips the view when none is attached by the time the
                            // response arrives.
                            mView?.onGetDataSuccess(data)
                        } else {
                            mView?.emptyNodata()
                        }
                    }

                    override fun onError(response: Response<BaseResponse<List<MsgBean>>>?) {
                        // Keeps the base callback's error handling before the view is told there
                        // is no data.
                        super.onError(response)
                        mView?.emptyNodata()
                    }
                })
    }
}
