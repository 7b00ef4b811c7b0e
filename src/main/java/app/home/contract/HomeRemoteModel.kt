/*
 * Fetches the home screen's adverts, messages, nearby stations and news with OkGo GET requests and
 * reports each result through a DataCallback. Each request method attaches its own nested
 * JsonCallback subclass. All four subclasses unwrap the BaseResponse envelope the same way and
 * differ only in the list type they carry. The requests are independent, so none waits on another
 * and results may arrive in any order.
 */
package app.home.contract

import app.helper.DataCallback
import app.net.json.JsonCallback
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.valdato.modulecommon.entity.PileBean
import com.valdato.modulemain.entity.AdvBean
import com.valdato.modulemain.entity.MsgBean
import com.valdato.modulemain.entity.NewsBean
import com.valdato.modulenetwork.entity.BaseResponse
import text.util.StringUtils

class HomeRemoteModel :HomeModel{

    /**
     * On error the message comes from the response's exception, not from resultDesc. A failure
     * without a response or exception therefore passes null to onFail.
     */
    class AdvCallback(private val callback: DataCallback<List<AdvBean>>) : JsonCallback<BaseResponse<List<AdvBean>>>() {

        override fun onError(response: Response<BaseResponse<List<AdvBean>>>?) {
            super.onError(response)
            val err = response?.exception?.message
            callback.onFail(err)
        }

        /**
         * Only result true with non-null data reaches onSuccess, and an empty list still counts as
         * success. Result true with null data, and result false, both report resultDesc. A null
         * response reports nothing at all.
         */
        override fun onSuccess(response: Response<BaseResponse<List<AdvBean>>>?) {
            if(null != response){
                if(response.body().result){
                    response.body()?.data?.let {
                        callback.onSuccess(it)
                    }?: callback.onFail(response.body().resultDesc)
                }else{
                    callback.onFail(response.body().resultDesc)
                }
            }
        }
    }

    /**
     * Same error and unwrapping rules as AdvCallback; only the list type differs.
     */
    class MsgCallback(private val callback: DataCallback<List<MsgBean>>) : JsonCallback<BaseResponse<List<MsgBean>>>() {

        override fun onError(response: Response<BaseResponse<List<MsgBean>>>?) {
            super.onError(response)
            val err = response?.exception?.message
            callback.onFail(err)
        }

        override fun onSuccess(response: Response<BaseResponse<List<MsgBean>>>?) {
            if(null != response){
                if(response.body().result){
                    response.body()?.data?.let {
                        callback.onSuccess(it)
                    }?: callback.onFail(response.body().resultDesc)
                }else{
                    callback.onFail(response.body().resultDesc)
                }
            }
        }
    }

    class NearStationCallback(private val callback: DataCallback<List<PileBean>>) : JsonCallback<BaseResponse<List<PileBean>>>() {

        override fun onError(response: Response<BaseResponse<List<PileBean>>>?) {
            super.onError(response)
            val err = response?.exception?.message
            callback.onFail(err)
        }

        override fun onSuccess(response: Response<BaseResponse<List<PileBean>>>?) {
            if(null != response){
                if(response.body().result){
                    response.body()?.data?.let {
                        callback.onSuccess(it)
                    }?: callback.onFail(response.body().resultDesc)
                }else{
                    callback.onFail(response.body().resultDesc)
                }
            }
        }
    }

    /**
     * Same rules again; a news failure without an exception reports a null message.
     */
    class NewsCallback(private val callback: DataCallback<List<NewsBean>>) : JsonCallback<BaseResponse<List<NewsBean>>>() {

        override fun onError(response: Response<BaseResponse<List<NewsBean>>>?) {
            super.onError(response)
            val err = response?.exception?.message
            callback.onFail(err)
        }

        override fun onSuccess(response: Response<BaseResponse<List<NewsBean>>>?) {
            if(null != response){
                if(response.body().result){
                    response.body()?.data?.let {
                        callback.onSuccess(it)
                    }?: callback.onFail(response.body().resultDesc)
                }else{
                    callback.onFail(response.body().resultDesc)
                }
            }
        }
    }


    override fun requestAdv(callback: DataCallback<List<AdvBean>>) {
        // Sends no query parameters, so no paging is requested.
        OkGo.get<BaseResponse<List<AdvBean>>>("http://api.example/charging/yw/anon/user/app/appManege/selectHomePageAd")
                .execute(AdvCallback(callback))
    }

    override fun requestNearStation(longitude:String?, latitude:String?, callback: DataCallback<List<PileBean>>) {

        val get = OkGo.get<BaseResponse<List<PileBean>>>("http://api.example/charging/operate/anon/user/app/station/nearby")
        // Location is sent only when both coordinates are non-empty; if either is missing, neither
        // is sent. For example, longitude "116.4" with a null latitude sends the request without
        // any position.
        if(!StringUtils.isEmpty(longitude) && !StringUtils.isEmpty(latitude)){
            get.params("curLongitude",longitude)
            get.params("curLatitude",latitude)
        }
        get.execute(NearStationCallback(callback))
    }

    override fun requestMsg(callback: DataCallback<List<MsgBean>>) {
        OkGo.get<BaseResponse<List<MsgBean>>>("http://api.example/charging/yw/anon/user/app/appManege/selectNews")
                .execute(MsgCallback(callback))
    }

    override fun requestNews(uuid: String?, callback: DataCallback<List<NewsBean>>) {
        // uuidLimit carries the caller's uuid unchanged and pageSize is fixed at 15. No page
        // number is sent here, unlike the link-man requests.
        OkGo.get<BaseResponse<List<NewsBean>>>("http://api.example/charging/yw/anon/user/app/appManege/selectInformation")
                .params("uuidLimit",uuid)
                .params("pageSize","15")
                .execute(NewsCallback(callback))
    }


}
