package com.yandex.passport.internal.autologin

import com.yandex.passport.api.PassportAccount
import com.yandex.passport.internal.properties.AutoLoginProperties

/**
 * What the auto-login screen is opened with (RouterIntentContract type 0): the account found for
 * the auto-login and the properties it was asked with.
 */
data class AutoLoginInput(val account: PassportAccount, val properties: AutoLoginProperties)
