package app.session2

import com.yandex.passport.common.util.CommonUtils
import com.yandex.passport.common.util.PassportUtils

/**
 * Data class: equality, hashCode and copy() cover all six fields.
 */
internal data class SyncSchedule(
    val tag: PassportUtils?,
    val config: KeyBackgroundShadowColor?,
    val startTime: Long,
    val endTime: Long,
    val interval: Long,
    val policy: CommonUtils,
)
