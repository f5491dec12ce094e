/*
 * Passes each command to handleCommand; a StateFlow never completes, so this suspends until
 * cancelled.
 */
package com.yandex.passport.internal.ui.sloth.plusdevices

import kotlinx.coroutines.flow.StateFlow

internal suspend fun ManagingPlusDevicesHelperActivity.collectState(commands: StateFlow<PlusDevicesCommand>) {
    commands.collect { command -> handleCommand(command) }
}
