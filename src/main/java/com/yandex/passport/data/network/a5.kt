package com.yandex.passport.data.network

/** The phone validation call's params. */
typealias a5 = TrackRequestParams
