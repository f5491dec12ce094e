package com.yandex.passport.internal.ui.challenge.logout.bottomsheet

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * The logout sheet's accounts row as accessibility reads it (common.util.PassportUtils.accountsGrid
 * clears the avatars' own semantics and sets these): the accounts' names, one after another.
 */
class AccountsSemantics(
    private val context: Context,
    private val accounts: List<*>,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = accounts.joinToString(", ") { AccountsGridContent.nameOf(it) }
    }
}
