/*
 * Dispatches a UI action: a show action starts the sloth screen directly, a try-add action runs
 * the device check in its own coroutine, and any other action type does nothing.
 */
package com.yandex.passport.internal.ui.sloth.plusdevices

import androidx.lifecycle.viewModelScope
import com.yandex.passport.data.network.core.PassportUiHelpers
import kotlinx.coroutines.launch

internal suspend fun ManagingPlusDevicesViewModel.handlePlusDevicesAction(action: PassportUiHelpers) {
    when (action) {
        is ShowManagingPlusDevices -> {
            startSlothWithLocation(action.properties)
        }
        is TryAddPlusDevice -> {
            // Launched separately, so this function returns without waiting for the check, and the
            // check is cancelled when the view model is cleared.
            viewModelScope.launch {
                checkPlusDevices(action.properties, action.isFirstRequest)
            }
        }
    }
}
