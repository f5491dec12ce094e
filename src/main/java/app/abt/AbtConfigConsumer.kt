/*
 * Handles the result of an ABT config download. With kind 0 the value is a downloaded
 * AbtConfigParcelable: its label, flag values and interaction counts are stored. Otherwise the
 * value is a Throwable, which is reported. The success path launches FetchAbtConfigCoroutine on
 * the state source scope and records the label. It then applies three reverse-experiment flags,
 * applies every other name-matched flag parsed to its setting type, and saves the event counts.
 * Both paths end by passing the outcome as a boolean to the ConfigHolder's onResult.
 */
package app.abt

import androidx.core.util.Consumer
import app.features.PrismEstimations
import app.settings2.BooleanSetting
import app.settings2.FeatureFlags
import app.settings2.FloatSetting
import app.settings2.IntSetting
import app.settings2.LongSetting
import app.settings2.StringSetting
import app.launch.ResultCallback as ConfigHolder
import app.metrics.DictionaryErrorReporter
import kotlinx.coroutines.launch
import ru.yandex.androidkeyboard.data.model.AbtConfigParcelable

/**
 * Handles the downloaded ABT config when [kind] is 0 and the download error otherwise.
 */
class AbtConfigConsumer(
    private val provider: RequestLauncher,
    private val emitter: ConfigHolder,
    private val kind: Int
) : Consumer<Any?> {

    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                value as AbtConfigParcelable
                // The provider's uidProvider must yield a DependencyBundle; any other object fails
                // this cast with ClassCastException.
                val dependencyBundle = provider.uidProvider.get() as DependencyBundle
                val environment = dependencyBundle.environment
                val stateSource = environment.stateSource
                // The launch returns at once, so the edit of the flags data store is not awaited
                // and may run before or after the setFlag calls below.
                stateSource.scope.launch(stateSource.dispatcher, block = FetchAbtConfigCoroutine(stateSource))
                // A null label and an empty label both become an empty string, so the preference
                // and the launch report always get a non-null value.
                val label = value.label?.takeIf(String::isNotEmpty).orEmpty()
                // Current AB test label
                val accountRepository = dependencyBundle.accountRepository
                accountRepository.setAbtParticipationPreference(label)
                (dependencyBundle.eventTracker as ExperimentEventReporter).reportLaunch(label)
                val experimentFlags = FeatureFlags.getConfig() as List<app.settings2.Setting>
                val experimentFlagsParcelable = value.flags.orEmpty()
                // The reverse experiment flags are applied first
                val reverseExpAiConfigParcelable = experimentFlagsParcelable.firstOrNull {
                    it.first == FeatureFlags.reverseExpAi.name
                }
                if (reverseExpAiConfigParcelable != null) {
                    val enabled =
                        AbtConfigParcelable.parseBoolean(reverseExpAiConfigParcelable.second as String?)
                    if (enabled != null) {
                        environment.stateSource.setFlag(FeatureFlags.reverseExpAi, enabled)
                    }
                }
                val reverseExpBigConfigParcelable = experimentFlagsParcelable.firstOrNull {
                    it.first == FeatureFlags.reverseExpBig.name
                }
                if (reverseExpBigConfigParcelable != null) {
                    val enabled =
                        AbtConfigParcelable.parseBoolean(reverseExpBigConfigParcelable.second as String?)
                    if (enabled != null) {
                        environment.stateSource.setFlag(FeatureFlags.reverseExpBig, enabled)
                    }
                }
                val reverseExpStoryConfigParcelable = experimentFlagsParcelable.firstOrNull {
                    it.first == FeatureFlags.reverseExpStory.name
                }
                if (reverseExpStoryConfigParcelable != null) {
                    val enabled =
                        AbtConfigParcelable.parseBoolean(reverseExpStoryConfigParcelable.second as String?)
                    if (enabled != null) {
                        environment.stateSource.setFlag(FeatureFlags.reverseExpStory, enabled)
                    }
                }

                // Maps the received string values to the flags with the same name
                experimentFlagsParcelable.forEach { parcelable ->
                    val key = parcelable.first as String
                    // This local shadows the outer config value, so inside this lambda value is
                    // the flag's raw string.
                    val value = parcelable.second as String?
                    // Search [Setting] for the given key
                    val searchResult = experimentFlags.firstOrNull {
                        it.name == key
                    }
                    if (searchResult != null) {
                        when (searchResult) {
                            // These equality branches come before the type checks, so the three
                            // reverse flags, already applied above, are not set a second time by
                            // the BooleanSetting branch.
                            FeatureFlags.reverseExpAi,
                            FeatureFlags.reverseExpBig,
                            FeatureFlags.reverseExpStory -> {
                                // These flags are handled above
                            }

                            is BooleanSetting -> {
                                val trueOrNull = AbtConfigParcelable.parseBoolean(value)
                                // return@forEach skips only this entry when the string does not
                                // parse, moving on to the next pair.
                                environment.stateSource.setFlag(searchResult, trueOrNull ?: return@forEach)
                            }

                            is FloatSetting -> {
                                // For example "1.5" gives 1.5f, while null or "abc" gives null and
                                // the entry is skipped.
                                val floatOrNull = value?.toFloatOrNull()
                                val floatFlagValue = floatOrNull ?: return@forEach
                                environment.stateSource.setFlag(searchResult, floatFlagValue)
                            }

                            is IntSetting -> {
                                // toIntOrNull rejects decimals and out-of-range text, so "12" sets
                                // 12 but "12.0" is skipped.
                                val intOrNull = value?.toIntOrNull()
                                val intFlagValue = intOrNull ?: return@forEach
                                environment.stateSource.setFlag(searchResult, intFlagValue)
                            }

                            is LongSetting -> {
                                val longOrNull = value?.toLongOrNull()
                                val longFlagValue = longOrNull ?: return@forEach
                                environment.stateSource.setFlag(searchResult, longFlagValue)
                            }

                            is StringSetting -> {
                                // Only null is skipped; an empty string is stored as is.
                                val strFlagValue = value ?: return@forEach
                                environment.stateSource.setFlag(searchResult, strFlagValue)
                            }
                        }
                    }
                }
                // Without estimations, a PrismEstimations built with 0 supplies the counts.
                val metrics = value.estimations ?: PrismEstimations(0)
                val interactionEventsCountsArray = metrics.counts.toLongArray()
                accountRepository.setUserInteractionEventsListSuspended(interactionEventsCountsArray)
                emitter.onResult(true)
            }

            else -> {
                // In this branch the value must be a Throwable, or the cast throws
                // ClassCastException before anything is reported.
                value as Throwable
                value.toString()
                value.message
                value.stackTrace
                val reporter = provider.logProvider.get() as DictionaryErrorReporter
                // The throwable is sent under the abt_config names with the reporter's own uuid
                // parameters, and only afterwards does the holder receive false.
                reporter.sendDictionaryError(
                    false,
                    "abt_config",
                    "abt_config_download_task",
                    reporter.uuidParams(),
                    value
                )
                emitter.onResult(false)
            }
        }
    }
}
