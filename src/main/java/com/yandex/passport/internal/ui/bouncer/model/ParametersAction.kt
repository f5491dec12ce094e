package com.yandex.passport.internal.ui.bouncer.model

/**
 * The accounts list was built ([parameters]: login properties, accounts, the selected and the
 * bind-phone account); the accounts middleware turns it into an [AccountsEvent].
 */
internal data class ParametersAction(@JvmField val parameters: BouncerParameters) : BouncerAction
