// Stand-in: the expression library's date-time value (not on the class path).
package datetime

import java.util.TimeZone

/**
 * Stand-in for the expression library's date-time value (that library of the app's maker is not on
 * the class path): an instant in milliseconds and the time zone it is read in.
 */
class DateTimeValue(val timestampMillis: Long, val timeZone: TimeZone)
