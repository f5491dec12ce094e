package com.yandex.passport.data.network.core

import com.yandex.passport.common.account.AccountUid
import com.yandex.passport.internal.entities.Uid

/** The internal Uid of a web-flow account uid, in the extension form the sloth handlers call. */
fun AccountUid.toUid(): Uid = PassportUiHelpers.toUid(this)
