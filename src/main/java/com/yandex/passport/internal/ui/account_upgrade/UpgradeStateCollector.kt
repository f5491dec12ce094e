/*
 * Feeds each holder state to handle and ends only through cancellation or an exception.
 */
package com.yandex.passport.internal.ui.account_upgrade

suspend fun AccountUpgraderActivity.UpgradeStateCollector(): Nothing = holder.value.state.flow.collect { handle(it) }
