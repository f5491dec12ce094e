package com.yandex.passport.internal.ui.bouncer.model

import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.entities.Uid

/** The account's uid, as the bouncer model's actions read it. */
internal val MasterAccount.uid: Uid
    get() = getUid()
