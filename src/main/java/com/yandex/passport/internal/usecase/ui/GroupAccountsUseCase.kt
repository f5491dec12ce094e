/*
 * Orders accounts on the IO dispatcher in one of two ways. When the GROUP_ACCOUNTS_BY_UID flag is
 * on, accounts are clustered by their first uid. Otherwise child accounts are nested under the
 * account whose group key lists their uid. Each account's first uid and the flag decide which path
 * it takes. The uid clusters are emitted before the nested accounts, and each group is sorted by
 * first uid.
 */
package com.yandex.passport.internal.usecase.ui

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.flags.FlagKeys
import com.yandex.passport.internal.flags.FlagRepository
import com.yandex.passport.internal.ui.bouncer.model.AccountUidPair
import com.yandex.passport.internal.ui.bouncer.model.UidPair
import com.yandex.passport.common.domain.UseCase as BaseScreenDelegate

internal class GroupAccountsUseCase(
    dispatchers: CoroutineDispatchers,
    private val flagsRepository: FlagRepository,
) : BaseScreenDelegate<AccountsAndChildren, List<UidPair>>(
    dispatchers.getIo()
) {

    // Accounts sharing a uid come first, grouped together; then each remaining account
    // is followed by the child accounts listed under its key.
    override suspend fun execute(params: AccountsAndChildren): List<UidPair> {
        val (accounts, children) = params

        val result = mutableListOf<UidPair>()

        val applicationAccounts = mutableListOf<AccountUidPair>()
        val groupingAccounts = mutableMapOf<Long, MutableSet<UidPair>>()
        // The flag value is cast directly, so a non-Boolean value throws ClassCastException.
        val groupingByUidEnabled =
            flagsRepository.get(FlagKeys.GROUP_ACCOUNTS_BY_UID) as Boolean

        accounts.forEach { account ->
            val uid = account.getFirstUid()
            // With the flag off, or with no first uid, only AccountUidPair entries are kept and
            // other UidPair kinds are dropped; with the flag on, every account with a first uid
            // goes to a cluster.
            if (uid == null || !groupingByUidEnabled) {
                if (account is AccountUidPair) {
                    applicationAccounts.add(account)
                }
            } else {
                // mutableMapOf is a LinkedHashMap, so clusters keep the order in which each uid
                // value was first seen; the set drops equal duplicates.
                groupingAccounts.getOrPut(uid.value) { mutableSetOf() }.add(account)
            }
        }

        val applicationAccountsWithElementId = mutableListOf<Pair<String, AccountUidPair>>()
        val applicationOrganizations = mutableListOf<AccountUidPair>()
        val childrenOfApplicationAccounts =
            children.filter { it.key in applicationAccounts.map { it.account.groupKey } }
        val childrenGroups = childrenOfApplicationAccounts.toList()
        applicationAccounts.forEach { applicationAccount ->
            if (applicationAccount.account.isChild()) {
                val childUid = applicationAccount.account.getUid()
                // The key of the first list that contains the child's uid becomes its parent key.
                val elementId = childrenGroups.find { childUid in it.second }?.first
                // A child whose uid is not listed under any key is placed at the top level
                // alongside non-child accounts.
                if (elementId == null) {
                    applicationOrganizations.add(applicationAccount)
                } else {
                    applicationAccountsWithElementId.add(Pair(elementId, applicationAccount))
                }
            } else {
                applicationOrganizations.add(applicationAccount)
            }
        }

        groupingAccounts.forEach { (_, list) ->
            result.addAll(list.sortedWith(ACCOUNT_COMPARATOR))
        }

        applicationOrganizations.sortedWith(ACCOUNT_COMPARATOR).forEach { mainAccount ->
            result.add(mainAccount)
            // Children attach by exact key match, so entries whose key equals no top-level
            // account's groupKey are not added to the result.
            val children = applicationAccountsWithElementId.filter { it.first == mainAccount.account.groupKey }
            result.addAll(children.map { it.second }.sortedWith(ACCOUNT_COMPARATOR))
        }

        return result
    }

    companion object {
        /**
         * compareBy treats null as smallest, so first uids null, 5, 3 sort as null, 3, 5.
         */
        val ACCOUNT_COMPARATOR: Comparator<UidPair> = compareBy { it.getFirstUid()?.value }
    }
}
