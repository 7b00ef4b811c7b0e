/*
 * Runs the three account requests with OkGo, tagging each with the presenter so they can be
 * cancelled together by that tag. JsonCallback parses each reply into a BaseResponse, whose result
 * flag chooses between the view's data callback and showMessage with resultDesc. Transport
 * failures go to showError. mView is read with ?. at every step, so a reply arriving while it is
 * null reaches no screen.
 */
package app.core.user.accounts.presenter

import app.core.user.accounts.contract.AccountsModel
import app.core.user.accounts.contract.AccountsPresenter
import app.core.user.accounts.contract.AccountsView
import app.mvp.BasePresenter
import app.net.json.JsonCallback
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.valdato.modulenetwork.entity.BaseResponse
import com.valdato.moduleuser.entity.AccountStation
import com.valdato.moduleuser.entity.UnActivatedAccount

class AccountsPresenterImpl : BasePresenter<AccountsView, AccountsModel>(), AccountsPresenter {

    override fun queryAccountList() {
        // An empty message shows the spinner alone; both callbacks hide it before telling the view
        // anything.
        mView?.showLoding("")
        OkGo.get<BaseResponse<MutableList<UnActivatedAccount>>>("https://api.example/charging/finance/authc/user/app/account/unopened")
                .tag(this)
                .execute(object : JsonCallback<BaseResponse<MutableList<UnActivatedAccount>>>() {
                    override fun onSuccess(response: Response<BaseResponse<MutableList<UnActivatedAccount>>>?) {
                        mView?.hideLoding()
                        // A reply without a body ends here silently, but the spinner is already
                        // hidden.
                        val body = response?.body() ?: return
                        if (body.result) {
                            mView?.queryAccountBackList(body.data)
                        } else {
                            mView?.showMessage(body.resultDesc)
                        }
                    }

                    override fun onError(response: Response<BaseResponse<MutableList<UnActivatedAccount>>>?) {
                        // JsonCallback's own error handling runs before the view is told.
                        super.onError(response)
                        mView?.hideLoding()
                        // The message is null when the response carries no exception.
                        mView?.showError(response?.exception?.message)
                    }
                })
    }

    override fun addPersonalAccount(uuid: String?) {
        mView?.showLoding("")
        OkGo.post<BaseResponse<Boolean>>("https://api.example/charging/finance/authc/user/app/account/open")
                .tag(this)
                .params("uuid", uuid)
                .execute(object : JsonCallback<BaseResponse<Boolean>>() {
                    override fun onSuccess(response: Response<BaseResponse<Boolean>>?) {
                        mView?.hideLoding()
                        val body = response?.body() ?: return
                        // A refusal shows the server's text and still reports false, so the view
                        // hears the outcome either way: a false result gives showMessage, then
                        // addPersonalAccountBack(false).
                        if (!body.result) {
                            mView?.showMessage(body.resultDesc)
                        }
                        mView?.addPersonalAccountBack(body.result)
                    }

                    override fun onError(response: Response<BaseResponse<Boolean>>?) {
                        super.onError(response)
                        mView?.hideLoding()
                        mView?.showError(response?.exception?.message)
                    }
                })
    }

    /**
     * Runs without the loading dialog, unlike the other two requests. The id goes out under the
     * corpId key, and name is never sent.
     */
    override fun queryPersonalAccountStaton(uuid: String?, name: String?) {
        OkGo.get<BaseResponse<MutableList<AccountStation>>>("https://api.example/charging/operate/anon/user/app/station/platform/account/station")
                .tag(this)
                .params("corpId", uuid)
                .execute(object : JsonCallback<BaseResponse<MutableList<AccountStation>>>() {
                    override fun onSuccess(response: Response<BaseResponse<MutableList<AccountStation>>>?) {
                        val body = response?.body() ?: return
                        if (body.result) {
                            // name comes back unchanged alongside the stations.
                            mView?.queryPersonalAccountStatonBack(name, body.data)
                        } else {
                            mView?.showMessage(body.resultDesc)
                        }
                    }

                    override fun onError(response: Response<BaseResponse<MutableList<AccountStation>>>?) {
                        super.onError(response)
                        mView?.showError(response?.exception?.message)
                    }
                })
    }
}
