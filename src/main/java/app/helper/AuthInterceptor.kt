/*
 * Wraps every request: it logs only whether an Authorization header is present, sends the request
 * on, and for non-APK URLs reads the whole response body. On HTTP 401 it posts an event through
 * EventBus. Because reading the body consumes it, a new response is built around the buffered
 * string.
 */
package app.helper

import com.orhanobut.logger.Logger
import com.valdato.modulecommon.entity.EventLoopMessage

import app.message.Message2
import app.message.util.EventBus

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class AuthInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request();
        Logger.i("Authorization is token: ${if (oldRequest.header("Authorization") != null) "***" else null}")
        val response = chain.proceed(oldRequest)
        var mediaType: MediaType? = null
        var bodyString: String? = null

        val url = oldRequest.url.toString()
        Logger.i("oldRequest url is $url")
        // APK downloads bypass the interceptor unchanged, so the whole file is never read into
        // memory as a string.
        if (url.contains(".apk")) {
            return response
        }
        val responseBody = response.body
        mediaType = responseBody?.contentType()
        val statusCode = response.code
        Logger.i("服务器状态码 code : $statusCode")
        // string() consumes the body stream, which is why the response is rebuilt below instead of
        // returning the original.
        bodyString = responseBody?.string()
        when (statusCode) {
            401 -> {
                EventBus.sendEvent(Message2("0x109402", EventLoopMessage(1086466, null, null)))
            }

        }

        //生成新的response
        return response.newBuilder()
                .body(if (bodyString != null) bodyString.toResponseBody(mediaType) else null)
                .build()
    }

}
