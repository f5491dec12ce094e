package app.session2

import keytheme.ModeFill
import keytheme.ModeStroke

/**
 * Data class: equality, hashCode and copy() cover all six fields.
 */
internal data class SyncSchedule(
    val tag: ModeFill?,
    val config: KeyBackgroundShadowColor?,
    val startTime: Long,
    val endTime: Long,
    val interval: Long,
    val policy: ModeStroke,
)
