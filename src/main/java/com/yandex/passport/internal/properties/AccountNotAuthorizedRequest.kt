package com.yandex.passport.internal.properties

/** The host's "account not authorized" request (the public API's class), as the SDK's internals name it. */
typealias AccountNotAuthorizedRequest = com.yandex.passport.api.AccountNotAuthorizedRequest
