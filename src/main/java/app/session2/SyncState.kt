package app.session2

import com.yandex.passport.common.util.DivViewUtils
import com.yandex.passport.common.util.PassportUiUtils

/**
 * Data class: equality, hashCode and copy() cover all four fields.
 */
internal data class SyncState(
    val source: PassportUiUtils?,
    val scope: InputKeyBackgroundShadowColor?,
    val version: Long,
    val state: DivViewUtils,
)
