/*
 * Asks the use case to add a Plus device and turns its answer into a result on the view model's
 * commands flow: a code, or a start of the sloth screen.
 */
package com.yandex.passport.internal.ui.sloth.plusdevices

import com.yandex.passport.api.exception.AccountNotFoundException
import com.yandex.passport.common.exception.CommonException
import com.yandex.passport.data.exceptions.ExpiredSessionException
import com.yandex.passport.internal.entities.UidHelper
import com.yandex.passport.internal.properties.ManagingPlusDevicesProperties
import com.yandex.passport.internal.usecase.TryAddPlusDeviceRequest

internal suspend fun ManagingPlusDevicesViewModel.checkPlusDevices(
    properties: ManagingPlusDevicesProperties,
    isFirstRequest: Boolean
) {
    // Loading is emitted before the request, so collectors see it until the outcome replaces it.
    commands.emit(LoadingState.loading)
    val request = TryAddPlusDeviceRequest(
        UidHelper.from(properties.uid),
        properties.service,
        properties.brand,
        "managing_plus_devices",
    )
    // On failure the exception type picks the code, checked in order: ExpiredSessionException
    // gives 1111, CommonException or AccountNotFoundException gives 401, and anything else, such
    // as an IllegalStateException, gives 1112.
    tryAddPlusDeviceUseCase(request).fold(
        onSuccess = {
            if (it) {
                commands.emit(ConfigHolder(-1))
            } else {
                // A false answer opens the sloth screen only on the first request; a later false
                // answer ends with code 1112 instead of opening it again.
                if (isFirstRequest) {
                    startSlothWithLocation(properties)
                } else {
                    commands.emit(ConfigHolder(1112))
                }
            }
        }, onFailure = {
            // Failures are mapped to activity result codes
            val error = when (it) {
                is ExpiredSessionException -> 1111
                is CommonException, is AccountNotFoundException -> 401
                else -> 1112
            }
            commands.emit(ConfigHolder(error))
        })
}
