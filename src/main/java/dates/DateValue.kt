package dates

import java.util.TimeZone

/** A point in time in milliseconds, read in UTC. */
class DateValue(@JvmField val millis: Long) {
    companion object {
        @JvmField
        val TIME_ZONE: TimeZone = TimeZone.getTimeZone("UTC")
    }
}
