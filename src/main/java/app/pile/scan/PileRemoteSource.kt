/*
 * Requests one pile's details with a GET whose path ends in the raw pile id, letting PileCallback
 * turn the wrapped response into DataCallback results.
 */
package app.pile.scan

import com.lzy.okgo.OkGo
import com.valdato.modulescan.entity.ScanPileBean
import app.helper.DataCallback
import com.valdato.modulenetwork.entity.BaseResponse

class PileRemoteSource : PileDataSource {
    override fun requestPile(pileId: String, callback: DataCallback<ScanPileBean>) {
        OkGo.get<BaseResponse<ScanPileBean>>("https://apis.service.example/charging/operate/anon/user/app/outside/pile/" + pileId)
            .execute(PileCallback(callback))
    }
}
