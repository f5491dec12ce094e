/*
 * Returns one of the activity's view model objects picked by index: 0 gives the default factory, 1
 * the store, and any other index the creation extras.
 */
package com.yandex.passport.internal.ui.sloth.plusdevices

internal class ActivityViewModelAccessor(
    private val activity: ManagingPlusDevicesSlothActivity,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any =
        when (index) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
}
