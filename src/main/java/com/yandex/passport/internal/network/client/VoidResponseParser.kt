package com.yandex.passport.internal.network.client

import com.yandex.passport.internal.network.NetworkSettings
import okhttp3.Response

/** The parser of the backend calls that answer nothing but a status: "ok", else it throws. */
object VoidResponseParser : Function1<Response, Any?> {
    override fun invoke(response: Response): Any? {
        NetworkSettings.readOkJson(response)
        return Unit
    }
}
