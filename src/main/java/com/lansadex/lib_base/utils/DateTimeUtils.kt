package com.lansadex.lib_base.utils

import java.text.SimpleDateFormat
import java.util.Locale

object DateTimeUtils {

    /** Formats [timestamp] (milliseconds) with [pattern] in the default time zone. */
    fun toDateTime(timestamp: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(timestamp)

    /** Parses [dateTime] with [pattern] to milliseconds in the default time zone. */
    fun toTimestamp(dateTime: String, pattern: String): Long =
        SimpleDateFormat(pattern, Locale.getDefault()).parse(dateTime)!!.time
}
