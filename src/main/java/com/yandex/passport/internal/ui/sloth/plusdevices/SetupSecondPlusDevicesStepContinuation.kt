/*
 * Does the same work as the step 0 continuation, but the ManagingPlusDevicesEventHandler is built
 * with step 1. It collects the given flow of any element type with one handler made from the
 * component, data source and host.
 */
package com.yandex.passport.internal.ui.sloth.plusdevices

import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.sloth.data.ManagingPlusDevices
import kotlinx.coroutines.flow.Flow
import com.yandex.passport.internal.ui.sloth.plusdevices.ManagingPlusDevicesEventHandler as PlusDevicesCommand
import com.yandex.passport.internal.ui.sloth.plusdevices.ManagingPlusDevicesHost as PlusDevicesViewModel

/**
 * Collects [flow] with a [PlusDevicesCommand] for step 1.
 *
 * Used by [PlusDevicesViewModel]
 */
internal class SetupSecondPlusDevicesStepContinuation(
    private val flow: Flow<*>,
    private val component: PassportProcessGlobalComponent,
    private val dataSource: ManagingPlusDevices,
    private val viewModel: PlusDevicesViewModel
) {
    suspend operator fun invoke() {
        // The caller stays suspended for as long as the flow emits. Cancelling the caller stops
        // collection, and errors from the flow or handler propagate out of invoke.
        flow.collect(
            PlusDevicesCommand(component, dataSource, viewModel, 1)
        )
    }
}
