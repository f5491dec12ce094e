package app.ui

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher

// The members DispatchLambda4's branches call, under the names its lines use.

/** The activity's back-press dispatcher (its onBackPressedDispatcher). */
internal fun ComponentActivity.getOnBackPressedDispatcher(): OnBackPressedDispatcher = onBackPressedDispatcher

/**
 * The stories SDK's component for the div-pro stories screen, under the name the show step builds it by (the
 * in-tree app.di5.StoriesComponent is the stories panel's own, with other parts).
 */
internal fun StoriesComponent(
    activity: ComponentActivity,
    viewHolder: common.SharedBase,
    source: stories.StoriesSource,
    dismissHandler: Any?,
    style: stories.StoriesStyle,
): stories.StoriesSdkComponent = stories.StoriesSdkComponent(activity, viewHolder, source, dismissHandler, style)
