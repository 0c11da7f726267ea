// Stand-in for the maker's base library (com.dreamlin utils): formats a time in milliseconds.
package com.dreamlin.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {
    fun formatTime(millis: Long, pattern: String): String? = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
}
