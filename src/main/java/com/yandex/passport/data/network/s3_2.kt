package com.yandex.passport.data.network

/** The user info call's params. */
typealias s3_2 = AccountRequestParams
