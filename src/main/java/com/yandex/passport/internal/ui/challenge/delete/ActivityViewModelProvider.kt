package com.yandex.passport.internal.ui.challenge.delete

// Supplies the activity's view-model factory, store or creation extras, chosen by kind
class ActivityViewModelProvider(
    private val activity: DeleteForeverActivity,
    private val kind: Int,
) : () -> Any {
    /**
     * Any kind other than 0 or 1, including a negative one, returns the creation extras.
     */
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
