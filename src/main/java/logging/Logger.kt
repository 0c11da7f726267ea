/*
 * Passes each message straight to LogM.log.
 */
package logging

import com.bradero.qlgq.common.utils.LogM

object Logger {
    fun log(message: String) = LogM.log(message)
}
