package app.dictionary.store

import results.Failure
import app.util2.AndroidUtils

/**
 * Only constructor properties take part in equals, hashCode and copy; the body vars below are
 * neither compared nor copied.
 */
data class ViewConfig(val enabled: Boolean = true,
                      val threshold: Float = 0.05f,
                      val offset: Float = -1f,
                      val ratio: Float = 0.5f,
                      val duration: Float = 30f,
                      val listener: StoreFlags = StoreFlags(0, false, false, false, 0f, 0),
                      val visible: Boolean = true,
                      val title: String = "",
                      val flagOne: Boolean = false,
                      val flagTwo: Boolean = false,
                      val flagThree: Boolean = true,
                      val flagFour: Boolean = false,
                      val scale: Float = 1000f,
                      val label: String = "",
                      val maxCount: Int = 0
) {
    // The decoder config that NativeDictionary.insertRecord opens a dictionary with (the fields of
    // ime.proto.DecoderConfig): the constructor holds the settings MainDictionary passes, the body
    // the per-dictionary files and place that SystemDictionary.openDictionary fills in.
    @JvmField var sourceDir: String = ""
    @JvmField var language: String = ""
    @JvmField var dictionaryType: String = ""
    @JvmField var systemDictPath: String = ""
    @JvmField var additionalBlacklistPath: String = ""
    @JvmField var additionalAutocorrectBlockerPath: String = ""
    @JvmField var personalDictFilename: String = ""
    @JvmField var personalDictQuarantineFilename: String = ""
    @JvmField var personalBlacklistFilename: String = ""
    @JvmField var personalAutocorrectBlockerFilename: String = ""
    @JvmField var personalEmailsDictFilename: String = ""
    @JvmField var emojiModelFilename: String = ""
    @JvmField var updatable: Boolean = false
    /** The personal dictionary's pruning period in seconds, when one is set (an optional value). */
    @JvmField var pruningPeriod: AndroidUtils = Failure()
    @JvmField var dictOffset: Long = 0L
    @JvmField var dictSize: Long = 0L

    // The constructor values under the decoder config's names (same values), in declaration order.
    @JvmField val enablePersonalization: Boolean = enabled
    @JvmField val tapModelEffect: Float = threshold
    @JvmField val personalizationEffect: Float = offset
    @JvmField val maxRelativeScoreGap: Float = ratio
    @JvmField val maxDistance: Float = duration
    @JvmField val suggestionOptions: StoreFlags = listener
    @JvmField val disableMainBlacklist: Boolean = visible
    @JvmField val tapModelBundle: String = title
    @JvmField val suggestGrouping: Boolean = flagOne
    @JvmField val disableMainAutocorrectBlocker: Boolean = flagTwo
    @JvmField val enableRemotePredictor: Boolean = flagThree
    @JvmField val enableAdditionalForms: Boolean = flagFour
    @JvmField val maxRelativeSwipeScoreGap: Float = scale
    @JvmField val experiments: String = label
    @JvmField val tapModelPredictFlags: Int = maxCount
}
