package com.yandex.passport.internal.ui.bouncer.model

import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.properties.LoginProperties

/**
 * Account change is allowed unless false is passed; selectedAccount and bindPhoneAccount may be
 * null.
 */
data class BouncerParameters(
    val loginProperties: LoginProperties,
    val accounts: List<MasterAccount>,
    val childInfoAccount: Map<Uid, MasterAccount>,
    val selectedAccount: MasterAccount?,
    val bindPhoneAccount: MasterAccount?,
    val isRelogin: Boolean,
    val isAccountChangeAllowed: Boolean = true,
)
