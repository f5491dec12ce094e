package app.stories

/**
 * Hears which message ids the latest screens settings allow (ViewFilterState.applyScreens): a skipped
 * start trigger, then each non-empty id set as a copy.
 */
interface ScreenIdsListener {
    fun onSkipEvent()
    fun onPendingIdsChanged(ids: Set<Any?>)
    fun onAllowedIdsChanged(ids: Set<Any?>)
    fun onVisibleIdsChanged(ids: Set<Any?>)
}
