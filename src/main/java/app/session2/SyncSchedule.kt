/*
 * Data record of nullable tag and config, start and end times, an interval and a policy.
 */
package app.session2

import keytheme.ModeFill
import keytheme.ModeStroke

internal data class SyncSchedule(
    @JvmField val tag: ModeFill?,
    @JvmField val config: KeyBackgroundShadowColor?,
    @JvmField val startTime: Long,
    @JvmField val endTime: Long,
    val interval: Long,
    val policy: ModeStroke,
)
