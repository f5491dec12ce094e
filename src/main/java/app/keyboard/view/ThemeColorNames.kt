package app.keyboard.view

import app.session2.CacheEntry
import app.session2.CredentialEntry
import app.session2.SyncState

/*
 * The theme's key colours under the names that the key view reads them by (applyKeyboardStyle):
 * the credential entry's accent and the sync state's colour are the "base" colours of their rows,
 * and the cache entry's tag colour is the notification point's colour.
 */
internal val CredentialEntry.baseColor: Long
    get() = lastUpdated

internal val SyncState.baseColor: Long
    get() = version

internal val CacheEntry.pointColor: Long
    get() = sizeBytes

/*
 * The debug store's tap model visualization settings under the names the key view's preview
 * refresh reads them by: the switch, the grid resolution and the worker count (StateFlows of the
 * stored LazyValue).
 */
@Suppress("UNCHECKED_CAST")
internal val app.prefs.SettingsState?.tapModelDetectorPixelSource: kotlinx.coroutines.flow.StateFlow<app.keyboard4.LazyValue>
    get() = this!!.tapVisualizationOrResultFlow as kotlinx.coroutines.flow.StateFlow<app.keyboard4.LazyValue>

@Suppress("UNCHECKED_CAST")
internal val app.prefs.SettingsState?.tapModelResolutionSource: kotlinx.coroutines.flow.StateFlow<app.keyboard4.LazyValue>
    get() = this!!.visualizationResolutionOrLauncher as kotlinx.coroutines.flow.StateFlow<app.keyboard4.LazyValue>

@Suppress("UNCHECKED_CAST")
internal val app.prefs.SettingsState?.tapModelCpuCountSource: kotlinx.coroutines.flow.StateFlow<app.keyboard4.LazyValue>
    get() = this!!.visualizationCpuCountOrLoginManager as kotlinx.coroutines.flow.StateFlow<app.keyboard4.LazyValue>
