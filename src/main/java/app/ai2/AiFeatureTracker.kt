package app.ai2

import androidx.collection.arrayMapOf
import app.metrics.DictionaryErrorReporter
import app.metrics.EventReporter
import ru.yandex.androidkeyboard.ai.assistant.CongratulationTone
import app.suggest.SuggestMode
import app.ai.picker.AiTab
import app.ai.picker.CongratulateContentType
import app.ai.picker.EmojiContentType
import app.ai.picker.DrawContentType as PaintContentType
import app.ai.picker.RewriteContentType
import app.ai.picker.SuggestContentType
import app.ai.picker.WriteContentType
import report.Reporter
import text.SpanCopier

/**
 * Every event goes to the reporter under "ai", with a bundle nested under feature_opened,
 * feature_action or the caller's key.
 */
class AiFeatureTracker(
    private val analytics: EventReporter,
    @JvmField
    val settings: DictionaryErrorReporter,
    private val featureFlags: Reporter
) {

    /**
     * When this is null, "source" is still put into the bundle, with a null value.
     */
    @JvmField
    var currentSource: SuggestMode? = null
    @JvmField
    var sourceIndex: Int = 0
    /** The event reporter, as the Java callers name it (they report their own "ai" bundles through it). */
    @JvmField
    val reporter: EventReporter = analytics

    /**
     * Tracks when user opens an AI feature.
     *
     * @param feature The AI feature being opened
     * @param textLength Length of text (optional)
     */
    fun trackOpened(feature: AiTab, textLength: Int?) {
        val source = currentSource
        val sourceName = if (source != null) {
            sourceName(source)
        } else {
            null
        }
        
        // Tabs without an entry here (translate, extend) report nothing. Write and paint
        // carry no source, and paint carries no text length.
        val event = when (feature) {
            WriteContentType -> arrayMapOf(
                Pair("feature", "write"),
                Pair("text_length", textLength)
            )
            EmojiContentType -> arrayMapOf(
                Pair("feature", "emoji"),
                Pair("text_length", textLength),
                Pair("source", sourceName)
            )
            // Reported names differ from type names: Rewrite is "improve" and Suggest is "fix",
            // matching featureName.
            RewriteContentType -> arrayMapOf(
                Pair("feature", "improve"),
                Pair("text_length", textLength),
                Pair("source", sourceName)
            )
            SuggestContentType -> arrayMapOf(
                Pair("feature", "fix"),
                Pair("text_length", textLength),
                Pair("source", sourceName)
            )
            PaintContentType -> arrayMapOf(
                Pair("feature", "paint")
            )
            CongratulateContentType -> arrayMapOf(
                Pair("feature", "congratulate"),
                Pair("source", sourceName)
            )
            else -> return
        }
        
        // The per-feature bundle is nested under feature_opened before reporting.
        val bundle = arrayMapOf(Pair("feature_opened", event))
        analytics.reportEventMap("ai", bundle)
    }

    /**
     * Tracks time taken to load content in a feature.
     *
     * @param feature The AI feature
     * @param loadTime Time taken to load content
     * @param source The trigger source; falls back to [currentSource]
     * @param tone The congratulation tone (optional)
     */
    fun trackLoadTime(
        feature: AiTab,
        loadTime: Long,
        source: SuggestMode? = null,
        tone: CongratulationTone? = null
    ) {
        val featureName = featureName(feature)
        val featureParam = Pair("feature", featureName)
        val loadTimeParam = Pair("load_content_time", loadTime)
        
        // Use provided source, or currentSource, or null
        val sourceToUse = source ?: currentSource
        val sourceNameStr = if (sourceToUse != null) {
            sourceName(sourceToUse)
        } else {
            null
        }
        val sourceParam = Pair("source", sourceNameStr)
        
        val featureAction = arrayMapOf(featureParam, loadTimeParam, sourceParam)
        
        // tone is added only when given, while source is always present, possibly null.
        if (tone != null) {
            featureAction.put("tone", toneName(tone))
        }
        
        val bundle = arrayMapOf(Pair("feature_action", featureAction))
        analytics.reportEventMap("ai", bundle)
    }

    /**
     * Tracks user actions within a feature.
     *
     * @param feature The AI feature
     * @param action The action performed (e.g., "like", "dislike", "close_button")
     * @param userId Optional value passed to the reporter (defaults to null)
     * @param sessionId Optional value passed to the reporter (defaults to null)
     * @param isSnackVisible Optional value reported as "accepted"
     * @param tone Optional congratulation tone
     */
    fun trackAction(
        feature: AiTab,
        action: String,
        userId: String? = null,
        sessionId: String? = null,
        isSnackVisible: Boolean? = null,
        tone: CongratulationTone? = null
    ) {
        val featureName = featureName(feature)
        // like and dislike go under "rate" and every other action under "clicked". For example,
        // "close_button" gives clicked=close_button.
        val actionParamKey = if (action == "like" || action == "dislike") {
            "rate"
        } else {
            "clicked"
        }
        
        val featureAction = arrayMapOf(
            Pair("feature", featureName),
            Pair(actionParamKey, action)
        )
        
        if (isSnackVisible != null) {
            // Stored as the text "true" or "false", not as a boolean.
            featureAction.put("accepted", isSnackVisible.toString())
        }
        
        // Only these three features get a source, and it always comes from currentSource.
        if (featureName == "fix" || featureName == "emoji" || featureName == "improve") {
            val source = currentSource
            val sourceName = if (source != null) {
                sourceName(source)
            } else {
                null
            }
            featureAction.put("source", sourceName)
        }
        
        if (tone != null) {
            featureAction.put("tone", toneName(tone))
        }
        
        val bundle = arrayMapOf(Pair("feature_action", featureAction))
        analytics.reportEventMap("ai", bundle)
        
        // Also report to the reporter when it is enabled
        if (userId != null && sessionId != null && featureFlags.isEnabled()) {
            // A close_button with the snack visible is not sent to the reporter. A null or false
            // visibility is still sent.
            if (!(action == "close_button" && isSnackVisible == true)) {
                featureFlags.reportAuth(
                    featureName,
                    action,
                    userId.toString(),
                    sessionId
                )
            }
        }
    }

    /**
     * Tracks the available features.
     *
     * @param appName Key under which the features are reported
     * @param hasWrite Whether write feature is available
     * @param hasPaint Whether paint feature is available
     * @param hasCongratulate Whether congratulate feature is available
     * @param source Current source identifier
     */
    fun trackFeatures(
        appName: String,
        hasWrite: Boolean,
        hasPaint: Boolean,
        hasCongratulate: Boolean,
        source: String?
    ) {
        // The three base features are always listed. For example, write plus paint gives "fix,
        // improve, emoji, write, paint".
        val features = StringBuilder("fix, improve, emoji")
        if (hasWrite) features.append(", write")
        if (hasPaint) features.append(", paint")
        if (hasCongratulate) features.append(", congratulate")
        
        val event = arrayMapOf(Pair("features", features.toString()))
        // A null source, or one SpanCopier.isBlank rejects, leaves the source key out.
        if (source != null && !SpanCopier.isBlank(source)) {
            event.put("source", source)
        }
        
        val bundle = arrayMapOf(Pair(appName, event))
        analytics.reportEventMap("ai", bundle)
    }

    /**
     * Whether an AI fix runs now in the suggestion panel (started there and not finished yet); the
     * panel reads it as isActive and as visible.
     */
    var isActive: Boolean = false
        private set
    val visible: Boolean
        get() = isActive

    /** The suggestion panel started an AI fix (source 2: the panel; mode 1 highlight, 2 suggest fix). */
    fun onAiFixStarted(source: Int, @Suppress("UNUSED_PARAMETER") type: app.ai.types.AiFixType, @Suppress("UNUSED_PARAMETER") mode: Int) {
        sourceIndex = source
        isActive = true
    }

    /** The AI fix ended (reason 1 not accepted, 2 accepted). */
    fun onAiFixFinished(@Suppress("UNUSED_PARAMETER") reason: Int) {
        isActive = false
    }

    companion object {

        /**
         * trackAction in the form the Java callers use: the tracker first and a mask of the
         * defaulted parameters last (their defaults are all null, so the mask changes nothing).
         */
        @JvmStatic
        fun trackAction(
            tracker: AiFeatureTracker, feature: AiTab, action: String, userId: String?, sessionId: String?,
            isSnackVisible: Boolean?, tone: CongratulationTone?, mask: Int
        ) = tracker.trackAction(feature, action, userId, sessionId, isSnackVisible, tone)

        /**
         * Name helpers for the reported event values.
         */
        @JvmStatic
        fun featureName(feature: AiTab): String = when (feature) {
            CongratulateContentType -> "congratulate"
            PaintContentType -> "paint"
            EmojiContentType -> "emoji"
            WriteContentType -> "write"
            RewriteContentType -> "improve"
            SuggestContentType -> "fix"
            else -> "unknown"
        }

        /**
         * Keyed on ordinal, so reordering the tone entries changes the reported names. An ordinal
         * above 3 throws.
         */
        fun toneName(tone: CongratulationTone): String = when (tone.ordinal) {
            0 -> "festive"
            1 -> "smart"
            2 -> "romantic"
            3 -> "inspiring"
            else -> throw NoWhenBranchMatchedException()
        }

        /**
         * Ordinals 0 to 8 map in declaration order. Reordering SuggestMode changes the reported
         * values, and a tenth entry throws.
         */
        fun sourceName(source: SuggestMode): String = when (source.ordinal) {
            0 -> "panel"
            1 -> "suggest"
            2 -> "speech_recognizer"
            3 -> "emoji"
            4 -> "fendeto_promo"
            5 -> "suggest_on_selected_text"
            6 -> "suggest_with_delay"
            7 -> "suggest_fix"
            8 -> "congratulate_tutorial"
            else -> throw NoWhenBranchMatchedException()
        }

        // updateType is the ordinal of the suggest kind
        @JvmStatic
        fun suggestionName(updateType: Int): String = when (updateType) {
            // Only 0 and 1 are valid; any other value throws.
            0 -> "suggest_on_selected_text"
            1 -> "suggest"
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
