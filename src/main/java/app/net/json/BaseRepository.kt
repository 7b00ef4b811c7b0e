/*
 * Helpers for suspend repository calls. safeApiCall turns any thrown exception into an Error that
 * wraps an IOException with the caller's message and the cause. executeResponse gives Success only
 * for a true envelope whose block returns non-null.
 */
package app.net.json

import com.valdato.modulenetwork.entity.BaseResponse
import java.io.IOException

/**
 * Turns the backend's envelopes into ApiResults for the repositories.
 */
open class BaseRepository {

    /** Runs the call; an exception it throws becomes an Error with errorMessage. */
    suspend fun <T : Any> safeApiCall(call: suspend () -> ApiResult<T>, errorMessage: String): ApiResult<T> {
        return try {
            call()
        } catch (e: Exception) {
            ApiResult.Error(IOException(errorMessage, e))
        }
    }

    /** Success with what successBlock gives when the envelope's result is true, else an Error with its resultDesc. */
    suspend fun <T : Any> executeResponse(response: BaseResponse<*>, successBlock: suspend () -> T?): ApiResult<T> {
        val data = if (response.result) successBlock() else null
        // A true result whose block returns null also becomes an Error with resultDesc.
        return if (data != null) ApiResult.Success(data) else ApiResult.Error(IOException(response.resultDesc))
    }
}
