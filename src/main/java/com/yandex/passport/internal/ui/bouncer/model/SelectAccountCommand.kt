package com.yandex.passport.internal.ui.bouncer.model

import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.properties.LoginProperties

/**
 * The bouncer's first wish when it is opened to sign in with the account [uid] (the login
 * properties' select-account params), with the [loginProperties] it was opened with.
 */
internal data class SelectAccountCommand(
    @JvmField val uid: Uid,
    @JvmField val loginProperties: LoginProperties,
) : BouncerCommand
