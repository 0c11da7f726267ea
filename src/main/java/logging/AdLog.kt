/*
 * Writes debug messages under the AdLog tag only while enabled is set, which starts as false.
 */
package logging

import android.util.Log

object AdLog {
    var enabled = false

    fun log(message: String) {
        if (enabled) Log.d("AdLog", message)
    }
}
