/*
 * An OkHttp interceptor that reads the property on every request, so setting or clearing it takes
 * effect without rebuilding the client.
 */
package app.helper

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The api.server setting: when the system property api.server holds an origin (for example
 * http://127.0.0.1:8089), every request goes to that origin instead, keeping its path and query.
 * Unset, requests go where the app sends them.
 */
class ApiServerInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // An unset value, or one that doesn't parse as an http or https URL (such as a bare host
        // and port), leaves the request untouched.
        val server = System.getProperty("api.server")?.toHttpUrlOrNull() ?: return chain.proceed(request)
        // Only scheme, host and port are replaced; path, query, headers and body stay as they
        // were, and any path in the property is ignored.
        val url = request.url.newBuilder()
                .scheme(server.scheme)
                .host(server.host)
                .port(server.port)
                .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
