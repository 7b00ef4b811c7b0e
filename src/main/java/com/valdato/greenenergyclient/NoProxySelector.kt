/*
 * ProxySelector that sends every URI straight to its host. select always returns a single NO_PROXY
 * entry, and connection failures are ignored. AppApplication installs it on the OkHttp client.
 */
package com.valdato.greenenergyclient

import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.Collections

class NoProxySelector : ProxySelector() {
    /**
     * @return 返回不使用代理的代理列表
     */
    override fun select(uri: URI?): List<Proxy> {
        return Collections.singletonList(Proxy.NO_PROXY)
    }

    /**
     * 连接失败时不做处理
     */
    override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
    }
}
