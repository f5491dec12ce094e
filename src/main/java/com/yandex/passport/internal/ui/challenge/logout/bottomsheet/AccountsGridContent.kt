package com.yandex.passport.internal.ui.challenge.logout.bottomsheet

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.yandex.passport.api.PassportAccount
import com.yandex.passport.internal.account.MasterAccount

/**
 * The logout sheet's accounts row content (common.util.PassportUtils.accountsGrid hands it to the
 * lazy row): one avatar a cell for each account, [cellSize] dp square, the avatar drawn at
 * [cellSizePx] pixels. Guess: each account shows as its LogoutAvatar, with the badge for a Plus account.
 */
class AccountsGridContent(
    private val cellSize: Float,
    private val cellSizePx: Int,
    private val accounts: List<*>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(accounts.size) { index ->
            val account = accounts[index]
            LogoutAvatarKt.LogoutAvatar(
                avatarUrlOf(account), cellSizePx, hasPlus(account), Modifier.size(cellSize.dp), currentComposer, 0,
            )
        }
    }

    companion object {
        /** The account's avatar address (a MasterAccount or a PassportAccount); null for anything else. */
        @JvmStatic
        fun avatarUrlOf(account: Any?): String? = when (account) {
            is MasterAccount -> account.avatarUrl()
            is PassportAccount -> account.avatarUrl
            else -> null
        }

        /** The account's name as the sheet reads it out. */
        @JvmStatic
        fun nameOf(account: Any?): String = when (account) {
            is MasterAccount -> account.displayName()
            is PassportAccount -> account.primaryDisplayName
            else -> account.toString()
        }

        private fun hasPlus(account: Any?): Boolean = when (account) {
            is MasterAccount -> account.hasPlus()
            is PassportAccount -> account.hasPlus
            else -> false
        }
    }
}
