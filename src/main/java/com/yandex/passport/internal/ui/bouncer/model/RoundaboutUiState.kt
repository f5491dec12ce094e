/*
 * A UI state that pairs login properties with a list of uid pairs; toString prints both under a
 * Roundabout label.
 */
package com.yandex.passport.internal.ui.bouncer.model

import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.properties.LoginProperties

internal data class RoundaboutUiState(
    val loginProperties: LoginProperties,
    val accounts: List<UidPair>,
) : BouncerUiState {
    override fun toString(): String = "Roundabout(loginProperties=$loginProperties, accounts=$accounts)"
}
