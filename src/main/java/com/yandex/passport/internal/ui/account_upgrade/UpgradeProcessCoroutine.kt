/*
 * Lets coroutine code call the activity's upgrade processing for the given account.
 */
package com.yandex.passport.internal.ui.account_upgrade

import com.yandex.passport.api.PassportAccount

suspend fun AccountUpgraderActivity.UpgradeProcessCoroutine(account: PassportAccount) = processUpgrade(account)
