package com.yandex.passport.internal.network.requester

import com.yandex.passport.common.network.NetworkPayload

/**
 * A legacy client's request lambda (ResultCallback.enqueue applies it to the call builder). Kind 0,
 * the one its callers build: opens a track for a change of the account's profile, authorised by
 * the account's master [token], with the client's analytics [params] (the answer's "track_id" is
 * what the profile update then names; the path is given nowhere: plain).
 */
class ProfileRequest(
    private val kind: Int,
    private val token: String?,
    private val params: Map<*, *>?,
) : Function1<NetworkPayload, Unit> {

    override fun invoke(payload: NetworkPayload) {
        when (kind) {
            0 -> {
                payload.path("/1/bundle/track/init/")
                payload.setHeader("Ya-Consumer-Authorization", "OAuth $token")
                payload.e(params)
            }
            else -> throw IllegalArgumentException("Unknown profile request kind $kind")
        }
    }
}
