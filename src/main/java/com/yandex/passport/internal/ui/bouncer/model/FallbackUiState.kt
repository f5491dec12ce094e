/*
 * Describes the fallback login screen state: login properties, back navigation, master accounts
 * with an optional selection, and flags for account change, relogin and native mode. A second
 * constructor sets two values from a bit mask and always passes false for forceNative.
 */
package com.yandex.passport.internal.ui.bouncer.model

import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.ui.domik.DomikExternalAuthRequest

/**
 * If masterAccounts, externalAuthRequest or forceNative are omitted, they default to an empty
 * list, null and false. In the mask constructor, defaults = 68 (4 + 64) gives an empty list and a
 * null request, and a null masterAccounts also becomes an empty list.
 */
internal data class FallbackUiState(
    val loginProperties: LoginProperties,
    val canGoBack: Boolean,
    val masterAccounts: List<MasterAccount> = emptyList(),
    val selectedAccount: MasterAccount?,
    val isAccountChangeAllowed: Boolean,
    val isRelogin: Boolean,
    val externalAuthRequest: DomikExternalAuthRequest? = null,
    val forceNative: Boolean = false,
) : BouncerUiState {
    /**
     * The defaults form: each set bit of [defaults] (4 masterAccounts, 64 externalAuthRequest, 128
     * forceNative) leaves that value at its default.
     */
    constructor(
        loginProperties: LoginProperties,
        canGoBack: Boolean,
        masterAccounts: List<MasterAccount>?,
        selectedAccount: MasterAccount?,
        isAccountChangeAllowed: Boolean,
        isRelogin: Boolean,
        externalAuthRequest: DomikExternalAuthRequest?,
        defaults: Int,
    ) : this(
        loginProperties,
        canGoBack,
        if (defaults and 4 != 0 || masterAccounts == null) emptyList() else masterAccounts,
        selectedAccount,
        isAccountChangeAllowed,
        isRelogin,
        if (defaults and 64 != 0) null else externalAuthRequest,
        false,
    )

    /**
     * Prints loginProperties under the label properties; FallbackEvent nests this whole string.
     */
    override fun toString(): String =
        "Fallback(properties=$loginProperties, canGoBack=$canGoBack, masterAccounts=$masterAccounts, " +
            "selectedAccount=$selectedAccount, isAccountChangeAllowed=$isAccountChangeAllowed, " +
            "isRelogin=$isRelogin, externalAuthRequest=$externalAuthRequest, forceNative=$forceNative)"
}
