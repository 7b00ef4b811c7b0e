/*
 * Forwards each push SDK log line to Logcat at info level under the tag PUSH_LOG.
 */
package com.valdato.greenenergyclient

import android.util.Log
import com.igexin.sdk.IUserLoggerInterface

object PushLogger : IUserLoggerInterface {
    override fun log(string: String?) {
        Log.i("PUSH_LOG", string)
    }

}
