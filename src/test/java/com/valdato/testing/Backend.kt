/*
 * Each test gets its own StubServer on a free port, and point() sends the app's traffic there
 * through the api.server property and a default ProxySelector. settle() polls OkGo's OkHttp
 * dispatcher and the main looper until both stay quiet, and settleFrames() interleaves it with 16
 * ms clock steps. stop() settles, cancels what is left, clears the property, restores the saved
 * selector and stops the server.
 */
package com.valdato.testing

import android.os.Looper
import com.lzy.okgo.OkGo
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.ServerSocket
import java.net.SocketAddress
import java.net.URI
import java.nio.file.Paths

/**
 * The backend stand-in, started in-process for one test, with the app's api.server setting pointed
 * at it; settle() lets the app's requests come back and their callbacks run on the main thread.
 */
object Backend {

    /**
     * Read when the object is first used, before any point() call replaces it, so stop() puts back
     * the selector that was in place before Backend ran.
     */
    private val systemProxy: ProxySelector? = ProxySelector.getDefault()

    fun start(): StubServer {
        // Port 0 lets the system pick a free port. The data file comes from the stub.data
        // property, or else from a path relative to the working directory.
        val server = StubServer.start(0, Paths.get(System.getProperty("stub.data", "../stubs/server/data.json")))
        point("http://127.0.0.1:${server.port()}")
        return server
    }

    /** Lets the test's last requests come back (their callbacks belong to this test), then stops. */
    fun stop(server: StubServer) {
        settle(5_000)
        client().dispatcher.cancelAll()
        System.clearProperty("api.server")
        ProxySelector.setDefault(systemProxy)
        server.stop()
    }

    /**
     * Points the app at a backend: its own HTTP client through the api.server setting, and what loads
     * over plain HttpURLConnection (Glide's images from the files host) through the machine's proxy
     * setting, as a device's network proxy would.
     */
    fun point(origin: String) {
        System.setProperty("api.server", origin)
        val uri = URI(origin)
        val proxy = Proxy(Proxy.Type.HTTP, InetSocketAddress(uri.host, uri.port))
        ProxySelector.setDefault(object : ProxySelector() {
            // Only plain http to a host other than the backend's is proxied. An http image URL on
            // another host goes to the backend, while the backend's own host and any https URL
            // connect directly.
            override fun select(target: URI): List<Proxy> =
                    listOf(if (target.scheme == "http" && target.host != uri.host) proxy else Proxy.NO_PROXY)

            override fun connectFailed(target: URI?, address: SocketAddress?, e: IOException?) {}
        })
    }

    /** Points the app at a port where nothing listens, so its requests fail as with no network. */
    fun pointNowhere() = point("http://127.0.0.1:" + ServerSocket(0).use { it.localPort })

    /**
     * settle(), with a frame passing after each round: a pending layout (a sync barrier) holds the
     * main queue, so callbacks posted behind it run only once its frame has run.
     */
    fun settleFrames(rounds: Int = 3) {
        repeat(rounds) {
            settle()
            Clock.advance(16)
        }
        settle()
    }

    private fun client() = OkGo::class.java.getDeclaredField("okHttpClient").apply { isAccessible = true }
            .get(OkGo.getInstance()) as OkHttpClient

    /** Runs the main looper (without moving the clock) until no request of the app is in flight. */
    fun settle(timeoutMs: Long = 10_000) {
        val client = client()
        val looper = shadowOf(Looper.getMainLooper())
        var quiet = 0
        var rounds = timeoutMs / 20 // counted in rounds: the clock here may be Robolectric's, which stands still
        while (rounds-- > 0 && quiet < 3) {
            looper.idle()
            // Three quiet rounds in a row end the loop. With 20 ms sleeps, the default 10 000 ms
            // allows 500 rounds, and stop()'s 5 000 ms allows 250.
            quiet = if (client.dispatcher.runningCallsCount() == 0 && looper.isIdle) quiet + 1 else 0
            Thread.sleep(20)
        }
    }
}
