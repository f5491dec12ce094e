package app.session2

import com.yandex.passport.common.util.DivViewUtils
import keytheme.BaseFill

/**
 * Data class: equality, hashCode and copy() cover all four fields.
 */
internal data class SyncState(
    val source: BaseFill?,
    val scope: InputKeyBackgroundShadowColor?,
    val version: Long,
    val state: DivViewUtils,
)
