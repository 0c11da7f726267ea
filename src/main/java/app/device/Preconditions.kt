package app.device

import strings.StringDecoder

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

    fun checkArg(value: String) {
    }
}
