/*
 * Sealed, so a when over Success and Error needs no else branch.
 */
package app.net.json

/**
 * The outcome of a repository call: the data, or why it failed.
 */
sealed class ApiResult<out T : Any> {
    data class Success<out T : Any>(val data: T) : ApiResult<T>()
    data class Error(val exception: Exception) : ApiResult<Nothing>()
}
