package app.coroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Groups the main, computation and IO coroutine dispatchers, with the standard Dispatchers as
 * defaults that callers may replace.
 */
data class CoroutinesDispatcherProvider constructor(
    val main: CoroutineDispatcher = Dispatchers.Main,
    val computation: CoroutineDispatcher = Dispatchers.Default,
    val io: CoroutineDispatcher = Dispatchers.IO)
