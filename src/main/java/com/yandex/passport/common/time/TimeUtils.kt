package com.yandex.passport.common.time

/**
 * Builds the SDK's durations (milliseconds) from their parts, and its stored points in time.
 */
object TimeUtils {
    /** A duration of the given parts, in milliseconds. */
    @JvmStatic
    fun timeOf(hours: Int = 0, minutes: Int = 0, seconds: Int = 0, millis: Int = 0): Long =
        ((hours * 60L + minutes) * 60L + seconds) * 1000L + millis

    /**
     * The Java callers' form of [timeOf]: hours, minutes and seconds as given; the last argument is
     * the default-arguments mask of the call this stands for and adds nothing.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun durationMillis(hours: Int, minutes: Int, seconds: Int, defaultsMask: Int): Long =
        timeOf(hours, minutes, seconds)

    /** The same as [durationMillis], under the name the sync intervals are built by. */
    @JvmStatic
    fun duration(hours: Int, minutes: Int, seconds: Int, defaultsMask: Int): Long =
        durationMillis(hours, minutes, seconds, defaultsMask)

    /** The same as [durationMillis], under the name the sync adapter's interval is built by. */
    @JvmStatic
    fun toMillis(hours: Int, minutes: Int, seconds: Int, defaultsMask: Int): Long =
        durationMillis(hours, minutes, seconds, defaultsMask)

    /** The same as [durationMillis], under the name the cache durations are built by. */
    @JvmStatic
    fun durationOf(hours: Int, minutes: Int, seconds: Int, defaultsMask: Int): Long =
        durationMillis(hours, minutes, seconds, defaultsMask)

    /**
     * The stored point in time [minutes] and [seconds] (and [millis]) after the epoch, as the
     * token responses stamp their update time (seconds since the epoch); the last argument is
     * the default-arguments mask of the call this stands for and adds nothing.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun timestampOf(minutes: Int, seconds: Int, millis: Int, defaultsMask: Int): CommonTime =
        CommonTime((minutes * 60L + seconds) * 1000L + millis)

    /** The stored point in time of [millis] since the epoch. */
    @JvmStatic
    fun toTime(millis: Long): CommonTime = CommonTime(millis)
}
