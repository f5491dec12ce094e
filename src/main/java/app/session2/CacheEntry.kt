package app.session2

import com.yandex.passport.common.util.CommonUtils2
import com.yandex.passport.common.util.PassportUtils2

/**
 * Data class: equality, hashCode and copy() cover all six fields.
 */
internal data class CacheEntry(
    val key: PassportUtils2?,
    val payload: SpaceKeyBackgroundShadowColor?,
    val createdAt: Long,
    val expiresAt: Long,
    val policy: CommonUtils2,
    val sizeBytes: Long,
)
