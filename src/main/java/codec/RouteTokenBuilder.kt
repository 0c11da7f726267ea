/*
 * Builds a route token by joining a leading "1", the mobile number, account id, device model,
 * device brand, client IP and nickname in that fixed order, with the literal given to each append
 * between them, then Base64-encoding the UTF-8 bytes.
 */
package codec

import android.os.Build
import android.util.Base64

object RouteTokenBuilder {
    @JvmStatic
    fun buildRouteToken(accountId: String, clientIp: String, mobile: String, nickName: String): String {
        val data = StringBuilder()
            .append("1")
            .append("")
            .append(mobile)
            .append("")
            .append(accountId)
            .append("")
            .append(Build.MODEL)
            .append("")
            .append(Build.BRAND)
            .append("")
            .append(clientIp)
            .append("")
            .append(nickName)
            .toString()

        // NO_WRAP keeps the encoded output on one line with no trailing newline before it is
        // turned back into a String.
        return String(
            Base64.encode(
                data.toByteArray(Charsets.UTF_8),
                Base64.NO_WRAP
            ),
            Charsets.UTF_8
        )
    }
}
