/*
 * Looks up a charging pile by id through PileRemoteSource and passes the outcome to the view,
 * sending failure messages to showError and the bean to onGetPileSuccess.
 */
package app.pile.scan

import com.valdato.modulescan.entity.ScanPileBean
import app.helper.DataCallback
import app.mvp.BasePresenter

class PilePresenter : BasePresenter<PileView, PileDataSource>(),
    PileContract {

    init {
        referTo(PileRemoteSource())
    }

    override fun requestPile(pileId: String) {
        mModel?.requestPile(pileId, object : DataCallback<ScanPileBean> {
            override fun onFail(s: String?) {
                mView?.showError(s)
            }

            override fun onSuccess(bean: ScanPileBean?) {
                mView?.onGetPileSuccess(bean)
            }
        })
    }
}
