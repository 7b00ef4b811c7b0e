/*
 * Fetches link-man group lists over HTTP with OkGo and reports each result through a DataCallback.
 * Both request methods send a GET to the same endpoint and hand the response to their own nested
 * JsonCallback subclass. That subclass unwraps the BaseResponse envelope. Data goes to onSuccess
 * only when the result flag is true and data is non-null; otherwise resultDesc goes to onFail.
 */
package app.group.contract

import app.helper.DataCallback
import app.net.json.JsonCallback
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.valdato.modulecommon.entity.LinkManBean
import com.valdato.modulenetwork.entity.BaseResponse

class LinkManRemoteModel : GroupModel{

    override fun requestGroup(callback: DataCallback<MutableList<LinkManBean>>) {
        // Always asks for the first page of 15 items, and no further pages are requested here.
        OkGo.get<BaseResponse<MutableList<LinkManBean>>>("http://api.example/basedata/lines/list/empl/role/app")
                .params("pageNo","1")
                .params("pageSize","15")
                .execute(LinkManGroupCallback(callback))
    }


    /**
     * Result true with non-null data calls onSuccess. Result true with null data, or result false,
     * calls onFail with resultDesc. A null response calls neither.
     */
    class LinkManGroupCallback(private val callback: DataCallback<MutableList<LinkManBean>>) : JsonCallback<BaseResponse<MutableList<LinkManBean>>>() {

        override fun onError(response: Response<BaseResponse<MutableList<LinkManBean>>>?) {
            super.onError(response)
            // On a transport error the body may be null, in which case err is null and onFail
            // receives null.
            val err = response?.body()?.resultDesc
            callback.onFail(err)
        }

        override fun onSuccess(response: Response<BaseResponse<MutableList<LinkManBean>>>?) {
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


    override fun requestUserGroup(callback: DataCallback<MutableList<LinkManBean>>) {
        OkGo.get<BaseResponse<MutableList<LinkManBean>>>("http://api.example/basedata/lines/list/empl/role/app")
                .params("type","1")
                .params("pageNo","1")
                .params("pageSize","15")
                .execute(LinkManUserGroupCallback(callback))
    }

    class LinkManUserGroupCallback(private val callback: DataCallback<MutableList<LinkManBean>>) : JsonCallback<BaseResponse<MutableList<LinkManBean>>>() {

        override fun onError(response: Response<BaseResponse<MutableList<LinkManBean>>>?) {
            super.onError(response)
            val err = response?.body()?.resultDesc
            callback.onFail(err)
        }

        override fun onSuccess(response: Response<BaseResponse<MutableList<LinkManBean>>>?) {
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

}
