package app.session2

import com.yandex.passport.internal.credentials.AbstractValueDecoder
import com.yandex.passport.internal.database.AbstractEncoder

/**
 * Data class: equality, hashCode and copy() cover all five fields.
 */
internal data class CredentialEntry(
    val credentials: AbstractValueDecoder?,
    val owner: FuncKeyBackgroundShadowColor?,
    val timestamp: Long,
    val lastUpdated: Long,
    val store: AbstractEncoder,
)
