package com.yandex.suggest.composite.online

import com.yandex.searchlib.network2.RequestStat
import com.yandex.suggest.composite.SuggestsSourceResult

/**
 * The suggest server as the online source sees it.
 */
interface OnlineRemoteApi {

    /** One fetch's suggests with the statistics of its request. */
    class SuggestsResult(
        @JvmField val result: SuggestsSourceResult,
        @JvmField val requestStat: RequestStat
    )
}
