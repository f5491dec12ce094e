package com.yandex.passport.api

/** A host's request to make an account the current one (the account and the progress screen's look), as the router contract hands it on. */
typealias CurrentAccountRequest = com.yandex.passport.internal.properties.SetCurrentAccountProperties
