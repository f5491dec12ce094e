package requests

import com.yandex.passport.common.network.NetworkPayload

/**
 * The request of an account's editable profile (GetPersonProfileContinuation): authorised by the
 * account's master [token]; [needDisplayNames] asks for the display names the account may choose
 * from too. The path and field names are given nowhere: plain.
 */
class PersonProfileRequest(
    private val token: String?,
    private val needDisplayNames: Boolean,
) : (NetworkPayload) -> Any? {
    override fun invoke(payload: NetworkPayload): Any? {
        payload.path("/1/bundle/account/person/")
        payload.setHeader("Ya-Consumer-Authorization", "OAuth $token")
        payload.addField("need_display_name_variants", needDisplayNames.toString())
        return Unit
    }
}
