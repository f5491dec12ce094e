package app.session2

import keytheme.ModeFill
import keytheme.ModeStroke

/**
 * Data class: equality, hashCode and copy() cover all six fields.
 */
internal data class SyncSchedule(
    val tag: ModeFill?,
    val config: KeyBackgroundShadowColor?,
    @JvmField val startTime: Long,
    @JvmField val endTime: Long,
    val interval: Long,
    val policy: ModeStroke,
)
