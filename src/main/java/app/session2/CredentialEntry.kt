/*
 * Data record pairing nullable credentials and owner with two long timestamps and a store.
 */
package app.session2

import keytheme.ActionFill
import keytheme.ActionStroke

internal data class CredentialEntry(
    @JvmField val credentials: ActionFill?,
    @JvmField val owner: FuncKeyBackgroundShadowColor?,
    val timestamp: Long,
    val lastUpdated: Long,
    val store: ActionStroke,
)
