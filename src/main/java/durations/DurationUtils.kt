package durations

/**
 * Short waits given as seconds and milliseconds (the sloth screens' "recreate after 50 ms"), in
 * milliseconds.
 */
object DurationUtils {
    @JvmStatic
    fun millisOf(seconds: Int, millis: Int): Long = seconds * 1000L + millis
}
