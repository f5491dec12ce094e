package com.yandex.passport.internal.ui.bouncer.model

/** An account entry of the account list (the signed-in account and its badges), as the grouping use case names it. */
typealias AccountUidPair = MasterAccountItem
