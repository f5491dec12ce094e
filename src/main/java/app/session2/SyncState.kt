/*
 * Data record of nullable source and scope, a long version and a state; equality covers all four.
 */
package app.session2

import com.yandex.passport.common.util.DivViewUtils
import keytheme.BaseFill

internal data class SyncState(
    @JvmField val source: BaseFill?,
    @JvmField val scope: InputKeyBackgroundShadowColor?,
    val version: Long,
    val state: DivViewUtils,
)
