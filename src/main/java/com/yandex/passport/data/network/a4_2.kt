package com.yandex.passport.data.network

/** The token revoke call's params. */
typealias a4_2 = AccountRequestParams
