package com.yandex.passport.internal.ui.account_upgrade

// Kind 0 supplies the view model store, any other kind the default creation extras.
class ActivityStoreProvider(
    private val activity: AccountUpgraderActivity,
    private val kind: Int,
) : Function0<Any> {
    /**
     * This is evaluated on every call, so the current store or extras are returned rather than a
     * captured copy.
     */
    override fun invoke(): Any = when (kind) {
        0 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
