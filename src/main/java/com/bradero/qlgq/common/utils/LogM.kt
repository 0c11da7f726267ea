/*
 * Sends messages to Log.d only while the shared logLevel is at or below Log.VERBOSE, and log and
 * logAlt differ only in the tag they pass. Initialization sets the level to Log.WARN, so no output
 * appears until setLogLevel lowers it.
 */
package com.bradero.qlgq.common.utils

import android.util.Log
import codec.StringDecoder

object LogM {
    @JvmField
    val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    var logLevel = initLogLevel(false)
    fun logAlt(vararg msg: Any) = logWithTag(StringDecoder.decode(byteArrayOf(), byteArrayOf()), *msg)
    fun log(vararg msg: Any) = logWithTag(TAG, *msg)
    fun logWithTag(tag: String?, vararg msg: Any) {
        if (logLevel <= Log.VERBOSE) {
            Log.d(tag, formatArgs(*msg))
        }
    }

    fun initLogLevel(debug: Boolean): Int {
        return if (debug) {
            1
        } else {
            setLogLevel(Log.WARN)
            Log.WARN
        }
    }

    fun setLogLevel(level: Int) {
        logLevel = level
    }

    /**
     * One argument prints as is, two to ninety-nine are joined, and none or more than ninety-nine
     * give an empty string.
     */
    @Suppress("ConvertTwoComparisonsToRangeCheck")
    fun formatArgs(vararg msg: Any) = when (msg.size) {
        1 -> "${msg[0]}"
        in 1..99 -> msg.joinToString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        else -> ""
    }
}
