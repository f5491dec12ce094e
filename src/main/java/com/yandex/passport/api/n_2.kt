package com.yandex.passport.api

import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.Uid

/** The sign-in SDK's uid conversion under its shrunk name, as the settings screen's re-login builds the account's uid. */
object n_2 {
    /** The uid of the account [value] in [environment]. */
    @JvmStatic
    fun a(environment: Environment, value: Long): Uid = Uid.create(environment, value)
}
