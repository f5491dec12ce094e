@file:JvmName("TimeUtils")

package time

import kotlin.time.Duration

/** The default request timeout, in seconds. */
@JvmField
val defaultTimeout: Int = 30

/** A kotlin.time duration (its Java form, a long) in whole milliseconds. */
@JvmName("toMillis")
fun toMillis(duration: Duration): Long = duration.inWholeMilliseconds
