/*
 * Reads the advertising id for the holder's context, giving null instead of throwing when the
 * lookup fails.
 */
package app.stories

import com.google.android.gms.ads.identifier.AdvertisingIdClient

internal class AdvertisingIdProvider(private val owner: ScreenNetworkHolder) : Function0<String?> {
    override fun invoke(): String? = runCatching {
        AdvertisingIdClient.getAdvertisingIdInfo(owner.context).id
    }.getOrNull()
}
