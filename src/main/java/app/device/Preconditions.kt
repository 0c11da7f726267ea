/*
 * Decodes defaultValue once when the object initialises and uses it as the default error argument
 * of checkArgs; log forwards its message unchanged to LogM.
 */
package app.device

import com.bradero.qlgq.common.utils.LogM
import codec.StringDecoder

object Preconditions {
    @JvmField
    val defaultValue: String

    init {
        defaultValue = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // 解码结果未使用
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    fun checkArgs(value: String, error: String = defaultValue) {
    }

    fun log(message: String) = LogM.log(message)

    fun checkArg(value: String) {
    }
}
