/*
 * Turns an OkHttp response into T for OkGo by reading the body text once and giving it to Gson
 * with the subclass's generic type.
 */
package app.net.json

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.lzy.okgo.callback.AbsCallback
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * An OkGo callback that reads the response body as JSON into T, the type argument of the
 * subclass (so every user writes `object : JsonCallback<X>()` with a concrete X). A String T gets
 * the body as it is.
 */
abstract class JsonCallback<T> : AbsCallback<T>() {

    @Throws(Throwable::class)
    override fun convertResponse(response: okhttp3.Response): T? {
        val body = response.body ?: return null
        val text = body.string()
        // For object : JsonCallback<BaseResponse<List<MsgBean>>>() this is the full parameterized
        // type, so Gson builds the nested list; a raw or generic subclass throws here.
        val type: Type = (javaClass.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.get(0)
                ?: throw JsonParseException("JsonCallback needs a concrete type argument")
        @Suppress("UNCHECKED_CAST")
        if (type == String::class.java) return text as T
        return Gson().fromJson<T>(text, type)
    }
}
