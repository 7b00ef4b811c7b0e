/*
 * Logs the text delivered on success and does nothing on failure.
 */
package user.login.remote

import app.helper.DataCallback
import app.log.Logger

class CidLoginCallback  : DataCallback<String> {
    override fun onSuccess(t: String) {
        Logger.d(t)
    }

    override fun onFail(info: String?) {
    }
}
