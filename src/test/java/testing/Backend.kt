/*
 * Fixes the port once per JVM: a qlgq.api property that is already set gives it; otherwise a free
 * port is taken and written back into qlgq.api.
 */
package testing

import standin.backend.BackendServer
import java.net.ServerSocket
import java.net.URI

/** The backend stand-in for tests: one port per test JVM (the app's Retrofit keeps its first base URL), fresh state each start. */
object Backend {
    private val port by lazy {
        System.getProperty("qlgq.api")?.let { URI(it).port }
            ?: ServerSocket(0).use { it.localPort }.also { System.setProperty("qlgq.api", "http://127.0.0.1:$it/") }
    }

    fun start() = BackendServer.start(port)
}
