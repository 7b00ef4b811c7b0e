/*
 * Presenter that binds a LinkManRemoteModel when it is built and forwards two group-list requests
 * to it. A failure message from either request is passed on to the view's showError.
 */
package app.group.contract

import app.helper.DataCallback
import app.mvp.BasePresenter
import com.valdato.modulecommon.entity.LinkManBean

class LinkManPresenter: BasePresenter<GroupView, GroupModel>(), GroupPresenter {
    init {
        // Both request methods reach the model only through mModel?., so a null model makes them
        // do nothing rather than throw.
        referTo(LinkManRemoteModel())
    }

    fun requestGroup() {
        mModel?.requestGroup(object : DataCallback<MutableList<LinkManBean>>{

            override fun onFail(err: String?) {
                mView?.showError(err)
            }

            override fun onSuccess(data: MutableList<LinkManBean>) {
            }
        })
    }

    fun requestUserGroup() {
        mModel?.requestUserGroup(object : DataCallback<MutableList<LinkManBean>>{

            override fun onFail(err: String?) {
                mView?.showError(err)
            }

            override fun onSuccess(data: MutableList<LinkManBean>) {
            }
        })
    }

}
