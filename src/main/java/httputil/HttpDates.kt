package httputil

import okhttp3.Headers.Companion.headersOf
import java.util.Date

/** HTTP date headers (read by okhttp's header date parsing). */
object HttpDates {
    /** The date of an HTTP date header value, or null when it can't be read. */
    @JvmStatic
    fun parse(value: String): Date? = headersOf("Date", value).getDate("Date")
}
