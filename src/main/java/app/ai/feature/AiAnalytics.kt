package app.ai.feature

import app.ai.picker.AiTab
import app.ai2.AiFeatureTracker
import app.metrics.EventReporter
import app.suggest.SuggestMode

/**
 * The AI events as the suggestion panel reports them: the reporter of the "ai" events and the
 * reported names of sources and features (AiFeatureTracker's names).
 */
class AiAnalytics(val reporter: EventReporter) {
    companion object {
        /** The name of the source whose SuggestMode ordinal is given. */
        fun sourceName(source: Int): String = AiFeatureTracker.sourceName(SuggestMode.values()[source])

        fun featuresName(feature: AiTab): String = AiFeatureTracker.featureName(feature)
    }
}
