package com.yandex.passport.internal.ui.bouncer.model

import com.yandex.passport.internal.properties.LoginProperties

/**
 * Requests loading of accounts available to Bouncer for [loginProperties].
 */
internal data class LoadAccountsEvent(val loginProperties: LoginProperties) : BouncerAction {
    /**
     * Only loginProperties is logged; it decides which accounts get loaded.
     */
    override fun toString(): String = "LoadAccounts(loginProperties=$loginProperties)"
}
