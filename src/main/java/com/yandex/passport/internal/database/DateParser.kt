package com.yandex.passport.internal.database

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Reads the ISO 8601 timestamps of a database snapshot ("2024-05-01T10:20:30.123Z", with or without milliseconds). */
object DateParser {

    private val patterns = arrayOf("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd")

    @JvmStatic
    @Throws(ParseException::class)
    fun parse(text: String): Date {
        for (pattern in patterns) {
            val format = SimpleDateFormat(pattern, Locale.US)
            format.timeZone = TimeZone.getTimeZone("UTC")
            format.isLenient = false
            try {
                return format.parse(text) ?: continue
            } catch (e: ParseException) {
                // tried with the next pattern
            }
        }
        throw ParseException("Unparseable date: $text", 0)
    }
}
