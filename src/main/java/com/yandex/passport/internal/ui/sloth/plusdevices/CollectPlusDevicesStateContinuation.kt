package com.yandex.passport.internal.ui.sloth.plusdevices

/**
 * Collects the view model's [PlusDevicesViewModel.viewState] for the lifetime of the activity.
 *
 * Used by [ManagingPlusDevicesSlothActivity]
 */
internal class CollectPlusDevicesStateContinuation(
    private val activity: ManagingPlusDevicesSlothActivity
) {
    suspend operator fun invoke() {
        // Returns only when the state flow completes or the caller is cancelled; states reach the
        // UI controller in emission order.
        activity.viewModel.viewState.collect {
            activity.uiController.handleState(it)
        }
    }
}
