package com.yandex.passport.internal.ui.bouncer.model.middleware

import com.yandex.passport.common.account.Environment2
import com.yandex.passport.data.network.core.PassportUiHelpers
import com.yandex.passport.internal.ModernAccount
import com.yandex.passport.internal.account.AccountsSnapshot
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.properties.VisualProperties
import com.yandex.passport.api.PassportAccountListMode

// The bouncer middlewares' names for the members of accounts, snapshots and properties that they read.

/** The account's uid (MasterAccount.getUid), as the middlewares read it. */
internal val MasterAccount.uid: Uid get() = getUid()

/** Whether the account holds a master token (MasterAccount.isAuthorized). */
internal val MasterAccount.isAuthorized: Boolean get() = isAuthorized()

/**
 * The uid of the account that this one belongs to: a member (child) account's master uid when it
 * differs from its own uid; null for an account of its own.
 */
internal val MasterAccount.parentUid: Uid? get() = getMasterUid().takeIf { it != getUid() }

/**
 * The client id that the account was signed in with, kept in the account's stash under
 * "client_id"; null when none is kept.
 */
internal val ModernAccount.clientId: String? get() = stash.storage["client_id"]

/** The snapshot's accounts in storage order (the rows the lookups go through). */
internal val AccountsSnapshot.rows: List<ModernAccount> get() = accounts

/** Whether the account list shows every stored account: the full-screen list (the one list mode) does. */
internal val VisualProperties.showAllAccounts: Boolean get() = accountListProperties.mode == PassportAccountListMode.FULLSCREEN

/** The uid's environment as the sloth pages name it. */
internal fun Uid.toCommonEnvironment(): Environment2 = PassportUiHelpers.toCommonEnvironment(environment)

/** Thrown when the master account that a member account is authorized through is not stored on the device. */
internal class HelpScreenContent : IllegalStateException("No master account to authorize the member account with")
