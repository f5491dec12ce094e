package app.features2

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

// kind 0 emits whether the settings banner is shown, any other kind the last shown feature story.
class FeatureFlowMapper(
    private val upstream: FlowCollector<Any?>,
    private val owner: NewFeaturesStore,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val prefs = value as Preferences
                // A missing key counts as true, so the banner shows until false is stored, and
                // only while isBannerAllowed() holds.
                val show = (prefs[owner.bannerKey] ?: true) && owner.isBannerAllowed()
                upstream.emit(show)
            }
            else -> {
                // Emits null while no story has been recorded.
                val prefs = value as Preferences
                upstream.emit(prefs[owner.storyKey])
            }
        }
    }
}
