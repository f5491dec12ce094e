/*
 * Data record whose equality and copy cover all six fields; key and payload may be null.
 */
package app.session2

import keytheme.PanelStroke
import com.yandex.passport.common.util.PassportUtils2

internal data class CacheEntry(
    @JvmField val key: PassportUtils2?,
    @JvmField val payload: SpaceKeyBackgroundShadowColor?,
    val createdAt: Long,
    val expiresAt: Long,
    val policy: PanelStroke,
    val sizeBytes: Long,
)
