/*
 * Turns every LoadAccountsEvent on the action stream into a BouncerParameters for the account
 * chooser. It lists the visible master accounts with their badges, the child accounts of each
 * non-child master, the preselected account and the phone-binding account. Accounts are loaded
 * once per event, and the snapshot returned with them is reused for the selected-account lookup,
 * the badge rows and the member query. When the SHOW_MEMBER_ACCOUNTS flag is on, members that are
 * not logged in are appended after the masters, so masters always come first in accountList.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware

import kotlinx.coroutines.flow.SharedFlow
import android.accounts.Account
import android.text.TextUtils
import com.yandex.passport.common.mvi.Middleware
import com.yandex.passport.data.network.token.ExternalActionIntents
import com.yandex.passport.internal.badges.BadgeFilters
import com.yandex.passport.internal.badges.BadgeParams as BadgeSelectionParams
import com.yandex.passport.internal.badges.BadgeSelector
import com.yandex.passport.internal.badges.BadgesFetcher
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.flags.FlagKeys
import com.yandex.passport.internal.flags.FlagRepository
import com.yandex.passport.internal.ui.bouncer.model.UidPair as AccountItem
import com.yandex.passport.internal.ui.bouncer.model.BouncerParameters
import com.yandex.passport.internal.ui.bouncer.model.LoadAccountsEvent
import com.yandex.passport.internal.ui.bouncer.model.MasterAccountItem
import com.yandex.passport.internal.ui.bouncer.model.MemberAccountItem
import com.yandex.passport.internal.usecase.AccountsRequest
import com.yandex.passport.internal.usecase.GetAccountsUseCase
import com.yandex.passport.internal.usecase.GetNotLoggedInMembersUseCase
import com.yandex.passport.internal.usecase.ui.ChildAccountsParams
import com.yandex.passport.internal.usecase.ui.GetChildAccountsUseCase
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import members.MembersQuery

internal class AccountsListMiddleware(
    private val accountsUseCase: GetAccountsUseCase,
    private val masterAccountUseCase: GetChildAccountsUseCase,
    private val badgesRepository: BadgesFetcher,
    private val badgeFetcher: BadgeSelector,
    private val userInfoUseCase: GetNotLoggedInMembersUseCase,
    private val flagRepository: FlagRepository
) : Middleware {

    override fun process(
        actions: SharedFlow<Any?>
    ): kotlinx.coroutines.flow.Flow<Any?> =
        actions.filterIsInstance<LoadAccountsEvent>().map { buildAccountsList(it) }

    suspend fun buildAccountsList(
        params: LoadAccountsEvent
    ): BouncerParameters {
        val loginProperties = params.loginProperties

        val accounts = accountsUseCase.run(
            AccountsRequest(
                loginProperties.filter,
                loginProperties.visualProperties.showAllAccounts
            )
        )

        val selectedUid = loginProperties.selectedUid
        // An explicit selectedUid wins, and loginHint is consulted only when selectedUid is null.
        // The result is null when neither is set or nothing in the snapshot matches.
        val selectedMasterAccount = if (selectedUid != null) {
            accounts.snapshot.findAccount(selectedUid)
        } else {
            loginProperties.loginHint?.let {
                ExternalActionIntents.findAccountByName(accounts.snapshot.rows, null, it)
            }
        }

        // Fetched once per event and shared by the master badge selection below and the member
        // badge filtering in the flag branch.
        val selectableBadges = badgesRepository.run(Unit)

        val masterAccountList = mutableListOf<AccountItem>()
        val ssoAccountChildren = mutableMapOf<String, List<Account>>()

        accounts.masterAccounts.forEach {
            // The account row is only looked up when there are badges to select from.
            val ssoAccound = if (selectableBadges.isNotEmpty()) {
                ExternalActionIntents.findAccountRow(
                    accounts.snapshot.rows,
                    it.androidAccount,
                    null,
                    null
                )
            } else null
            // A master whose row or userInfo is missing gets an empty badge list, and so does
            // every master when selectableBadges is empty.
            val badges = ssoAccound?.userInfo?.let { info ->
                badgeFetcher.run(BadgeSelectionParams(info, selectableBadges))
            } ?: emptyList()

            masterAccountList.add(MasterAccountItem(it, badges))

            // Only non-child masters are asked for children, keyed by accountName. A failed lookup
            // leaves the key absent instead of failing the whole load.
            if (!it.isChild) {
                val masterAccountChildren = masterAccountUseCase.run(
                    ChildAccountsParams(
                        accountName = it.accountName,
                        environment = it.uid.environment,
                        filter = loginProperties.filter,
                    )
                )

                if (masterAccountChildren.isSuccess) {
                    ssoAccountChildren[it.accountName] = masterAccountChildren.getOrThrow()
                }
            }
        }

        // Null when there are no bindPhoneProperties, no uid in them, or that uid is not in the
        // snapshot.
        val bindPhone = loginProperties.bindPhoneProperties?.uid?.let { accounts.snapshot.findAccount(it) }

        if (!flagRepository.get(FlagKeys.SHOW_MEMBER_ACCOUNTS)) {
            return BouncerParameters(
                loginProperties = loginProperties,
                accountList = masterAccountList,
                childrenList = ssoAccountChildren,
                selectedMasterAccount = selectedMasterAccount,
                bindPhoneSelectedAccount = bindPhone,
                isSelectedAccountFound = (loginProperties.selectedUid != null && selectedMasterAccount != null) || !TextUtils.isEmpty(
                    loginProperties.loginHint
                ),
            )
        } else {
            // Parent uids of the loaded masters are passed to the member query as already added.
            // Masters without a parentUid add nothing, and repeated parents are kept as
            // duplicates.
            val alreadyAdded = mutableListOf<Uid>()
            with(accounts.masterAccounts) {
                forEach { master ->
                    master.parentUid?.let { alreadyAdded.add(it) }
                }
            }

            val holder = MembersQuery(
                filter = loginProperties.filter,
                alreadyAdded = alreadyAdded,
                masterList = accounts.masterAccounts.map {
                    it.uid
                },
                ssoAccountListHolders = accounts.snapshot
            )

            userInfoUseCase.execute(holder).forEach {
                // Plus status is read only from the "has_plus" feature string. Member badges are
                // filtered from the member's features rather than chosen through badgeFetcher as
                // for masters.
                val isPlus = it.features.contains("has_plus")
                val badges = BadgeFilters.filterBadges(selectableBadges, it.features)

                masterAccountList.add(
                    MemberAccountItem(
                        account = it.uid,
                        parentUid = it.parentUid,
                        displayName = it.displayName,
                        publicName = it.publicName,
                        firstName = it.firstName,
                        lastName = it.lastName,
                        memberType = it.memberType,
                        hasPlus = isPlus,
                        badges = badges
                    )
                )
            }

            // Identical to the flag-off result except that accountList now also holds the member
            // items.
            return BouncerParameters(
                loginProperties = loginProperties,
                accountList = masterAccountList,
                childrenList = ssoAccountChildren,
                selectedMasterAccount = selectedMasterAccount,
                bindPhoneSelectedAccount = bindPhone,
                isSelectedAccountFound = (loginProperties.selectedUid != null && selectedMasterAccount != null) || !TextUtils.isEmpty(
                    loginProperties.loginHint
                ),
            )
        }
    }
}
