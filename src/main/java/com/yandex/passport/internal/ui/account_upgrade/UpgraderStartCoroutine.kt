/*
 * Restarts the state collector each time the activity reaches CREATED and cancels it when the
 * lifecycle falls below that state.
 */
package com.yandex.passport.internal.ui.account_upgrade

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun AccountUpgraderActivity.UpgraderStartCoroutine() = lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) { UpgradeStateCollector() }
