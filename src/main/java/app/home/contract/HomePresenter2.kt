/*
 * Home-screen presenter that binds a HomeRemoteModel when it is built and turns four view requests
 * into model calls. Each request passes an anonymous DataCallback. That callback sends a
 * successful list to the matching view method and any failure message to showError.
 */
package app.home.contract

import app.helper.DataCallback
import app.mvp.BasePresenter
import com.valdato.modulecommon.entity.PileBean
import com.valdato.modulemain.entity.AdvBean
import com.valdato.modulemain.entity.MsgBean
import com.valdato.modulemain.entity.NewsBean

class HomePresenter2: BasePresenter<HomeView,HomeModel>(), HomePresenter{

    init{
        // Every request uses mModel?. and every result uses mView?.. Calls made with no model, and
        // results arriving with no view, are dropped without error.
        referTo(HomeRemoteModel())
    }

    override fun requestAdv() {
        mModel?.requestAdv(object : DataCallback<List<AdvBean>>{

            override fun onFail(err: String?) {
                mView?.showError(err)
            }

            override fun onSuccess(data: List<AdvBean>) {
                mView?.onGetADVsuccess(data)
            }
        })
    }

    override fun requestMsg() {
        mModel?.requestMsg(object : DataCallback<List<MsgBean>>{

            override fun onFail(err: String?) {
                mView?.showError(err)
            }

            override fun onSuccess(data: List<MsgBean>) {
                mView?.onGetMsgsuccess(data)
            }
        })
    }

    override fun requestNearStation(longitude: String?,latitude: String?) {
        // Coordinates are passed through unchanged as strings; the model decides whether to send
        // them.
        mModel?.requestNearStation(longitude,latitude,object : DataCallback<List<PileBean>>{

            override fun onFail(err: String?) {
                mView?.showError(err)
            }

            override fun onSuccess(data: List<PileBean>) {
                mView?.onGetNearStationsuccess(data)
            }
        })
    }

    override fun requestNews(uuid: String?) {
        // uuid is forwarded as is, and the model sends it as the uuidLimit parameter.
        mModel?.requestNews(uuid,object : DataCallback<List<NewsBean>>{
            override fun onSuccess(data: List<NewsBean>) {
                mView?.onGetNewssuccess(data)
            }

            override fun onFail(err: String?) {
                mView?.showError(err)
            }
        })
    }
}
