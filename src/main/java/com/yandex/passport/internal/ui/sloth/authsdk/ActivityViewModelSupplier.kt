/*
 * Returns the activity's default view-model factory for kind 0, its view-model store for kind 1,
 * and its default creation extras for any other kind.
 */
package com.yandex.passport.internal.ui.sloth.authsdk

class ActivityViewModelSupplier(
    private val activity: AuthSdkSlothActivity,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (this.kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
