package com.yandex.passport.data.network

/** The client-token call's params. */
typealias o1_2 = ClientTokenRequest
