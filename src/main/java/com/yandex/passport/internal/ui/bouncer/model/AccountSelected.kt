/*
 * A bouncer action that carries the chosen master account and its badge strings.
 */
package com.yandex.passport.internal.ui.bouncer.model

import com.yandex.passport.internal.account.MasterAccount

data class AccountSelected(val masterAccount: MasterAccount, val badges: List<String>) : BouncerAction
