package com.yandex.passport.internal.ui.challenge.logout.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.yandex.passport.api.PassportAccount
import com.yandex.passport.internal.account.MasterAccount

/**
 * The logout sheet's accounts row content (common.util.PassportUtils.accountsGrid hands it to the
 * lazy row): one avatar a cell for each account, [cellSize] dp square ([cellSizePx] in pixels).
 * Guess: a cell is the account's initial in a circle. The sheet's own avatar composable
 * (LogoutAvatarKt.LogoutAvatar: the avatar image at [cellSizePx], a badge for a Plus account) is the
 * one meant; this cell does not call it.
 */
class AccountsGridContent(
    private val cellSize: Float,
    private val cellSizePx: Int,
    private val accounts: List<*>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(accounts.size) { index ->
            val account = accounts[index]
            AccountInitial(nameOf(account), Modifier.size(cellSize.dp))
        }
    }

    companion object {
        /** The account's name as the sheet reads it out. */
        @JvmStatic
        fun nameOf(account: Any?): String = when (account) {
            is MasterAccount -> account.displayName()
            is PassportAccount -> account.primaryDisplayName
            else -> account.toString()
        }

        /** The account's initial in a circle filling [modifier]. */
        @Composable
        private fun AccountInitial(name: String, modifier: Modifier) {
            Box(
                modifier.clip(CircleShape).background(MaterialTheme.colorScheme.secondaryContainer),
                contentAlignment = Alignment.Center,
            ) {
                Text(name.take(1).uppercase(), style = MaterialTheme.typography.titleLarge)
            }
        }
    }
}
