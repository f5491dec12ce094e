/*
 * Bundles an account list with a map from group key to the uids of child accounts listed under it.
 */
package com.yandex.passport.internal.usecase.ui

import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.ui.bouncer.model.UidPair

data class AccountsAndChildren(
    val accounts: List<UidPair>,
    val children: Map<String, List<Uid>>
) {
    override fun toString(): String = "Params(accounts=$accounts, children=$children)"
}
