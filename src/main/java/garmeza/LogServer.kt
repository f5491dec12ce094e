/*
 * Pairs a public key and optional expiry with an id computed from the key.
 */
package garmeza

import app.settings.ui.SettingsUiUtils
import java.security.PublicKey

data class LogServer(val key: PublicKey, val validUntil: Long?) {
	val logId = SettingsUiUtils.computePublicKeyHash(key);

}
