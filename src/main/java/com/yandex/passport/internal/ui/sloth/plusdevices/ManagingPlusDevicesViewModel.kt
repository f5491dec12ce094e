/*
 * Holds the state for the Plus devices flow: actions come in through handleAction, and their
 * outcomes are published as PlusDevicesCommand values on commands for the activity to collect. The
 * use cases come from the process-wide component, fetched once when the view model is built.
 * startSlothWithLocation looks up a location id before opening the sloth screen and maps lookup
 * failures to the same codes the device check uses. Work started by handleAction runs in
 * viewModelScope, so it is cancelled when the view model is cleared.
 */
package com.yandex.passport.internal.ui.sloth.plusdevices

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.yandex.passport.api.exception.AccountNotFoundException
import com.yandex.passport.common.exception.CommonException
import com.yandex.passport.common.properties.CommonWebProperties
import com.yandex.passport.data.exceptions.ExpiredSessionException
import com.yandex.passport.data.network.core.PassportUiHelpers
import com.yandex.passport.internal.di.PassportDi
import com.yandex.passport.internal.properties.ManagingPlusDevicesProperties
import com.yandex.passport.sloth.data.ManagingPlusDevices
import com.yandex.passport.sloth.data.SlothParams
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

public class ManagingPlusDevicesViewModel : ViewModel() {
    private val component = PassportDi.getProcessGlobalComponent()

    internal val tryAddPlusDeviceUseCase = component.tryAddPlusDeviceUseCase
    private val getLocationIdUseCase = component.getLocationIdUseCase

    /**
     * Starts idle; as a StateFlow it keeps only the latest command and drops an emission equal to
     * the current value, so a slow collector may miss short-lived states such as loading.
     */
    internal val commands = MutableStateFlow<PlusDevicesCommand>(LoadingState.idle)

    /**
     * let discards the launched Job so the public method returns Unit; callers cannot wait for or
     * cancel the action.
     */
    public fun handleAction(action: PassportUiHelpers): Unit = viewModelScope.launch {
        handlePlusDevicesAction(action)
    }.let { }

    /**
     * Emits the sloth-screen command only after the location lookup succeeds. The uid supplies
     * both the lookup key and the account environment, and the theme is converted to a sloth
     * theme. Failures become ConfigHolder codes: 1111 for an expired session, 401 for
     * CommonException or AccountNotFoundException, and 1112 for anything else.
     */
    internal suspend fun startSlothWithLocation(properties: ManagingPlusDevicesProperties) {
        getLocationIdUseCase(properties.uid).fold(
            onSuccess = { locationId ->
                commands.emit(
                    ShowManagingPlusDevicesSloth(
                        SlothParams(
                            ManagingPlusDevices(
                                properties.uid,
                                locationId,
                                PassportUiHelpers.toSlothTheme(properties.theme),
                                properties.service,
                                properties.brand,
                            ),
                            PassportUiHelpers.findAccountEnvironment(properties.uid.environment),
                            commonWebProperties = CommonWebProperties(),
                        )
                    )
                )
            },
            onFailure = {
                val error = when (it) {
                    is ExpiredSessionException -> 1111
                    is CommonException, is AccountNotFoundException -> 401
                    else -> 1112
                }
                commands.emit(ConfigHolder(error))
            })
    }

    companion object {
        /** The same start, as the Java continuation of startSlothWithLocation calls it (owner first). */
        @JvmStatic
        suspend fun startSlothWithLocation(owner: ManagingPlusDevicesViewModel, properties: ManagingPlusDevicesProperties) =
            owner.startSlothWithLocation(properties)
    }
}
