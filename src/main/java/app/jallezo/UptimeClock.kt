/*
 * Supplies milliseconds since boot, excluding deep sleep, as a callable.
 */
package app.jallezo

import android.os.SystemClock

internal object UptimeClock : () -> Long {
    override fun invoke(): Long = SystemClock.uptimeMillis()
}
