package app.compose.screens

import com.yandex.passport.common.network.NetworkPayload

/**
 * A request lambda of the legacy backend client (PassportClient.callback.enqueue) under the name its
 * caller uses; [kind] says which. Kind 8: the login by an outside token (ExternalAuthHelper
 * authenticateByToken): the token is exchanged for the account's master token at the token path
 * (path and field names are given nowhere: plain ones); the client's secret is added by the answer's
 * reader, not here.
 */
class TokenRequest(@JvmField val token: String, @JvmField val kind: Int) : Function1<NetworkPayload, Any?> {
    override fun invoke(payload: NetworkPayload): Any? {
        when (kind) {
            8 -> {
                payload.path("/1/token")
                payload.addField("grant_type", "x-token")
                payload.addField("access_token", token)
            }
            else -> throw IllegalStateException("token request kind $kind is not written")
        }
        return Unit
    }
}
