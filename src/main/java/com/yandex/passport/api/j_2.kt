package com.yandex.passport.api

/** The "account not authorized" request under its shrunk name. */
typealias j_2 = AccountNotAuthorizedRequest
