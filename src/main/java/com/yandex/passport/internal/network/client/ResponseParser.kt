package com.yandex.passport.internal.network.client

import com.yandex.passport.internal.network.NetworkSettings
import okhttp3.Response

/**
 * The parser of the backend calls that answer a track: the "track_id" of an "ok" answer; any
 * other status throws with the answer's first error code.
 */
object ResponseParser : Function1<Response, Any?> {
    override fun invoke(response: Response): Any? = NetworkSettings.readOkJson(response).getString("track_id")
}
