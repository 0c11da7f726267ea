package testing

import android.os.Looper
import com.bradero.qlgq.global.GlobalInstance
import com.google.gson.JsonParser
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer
import java.net.URL
import java.time.Duration

/** Signs in on the backend stand-in with a WeChat code (as the login does) and makes it the app's account. */
fun signIn(code: String): BackendServer.Account {
    val json = URL(BackendServer.baseUrl + "user/wechat?code=$code").readText()
    val token = JsonParser.parseString(json).asJsonObject["data"].asJsonObject["accessKey"].asString
    GlobalInstance.authToken = token
    // Throws NoSuchElementException if no account holds the token.
    return BackendServer.accounts.values.first { it.token == token }
}

/** Runs the main looper until done() or 10 s. */
fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        Thread.sleep(20)
        // Each turn moves the looper clock 100 ms but sleeps only 20 ms, so delayed posts run
        // sooner than real time would allow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
