package De

import account.flow.ProfileRepository
import analytics.AnalyticsSink
import analytics.BufferedEventReporter
import analytics.Environment2
import analytics.appmetrica.AppMetricaReporter
import analytics.appmetrica.DelegatingMetricsReporter
import app.consent.ConsentController
import app.di3.DictionaryComponents
import app.di3.InternalComponent
import app.jallezo.SessionIdProvider
import audio.AudioSession
import env.DefaultEnvironment
import ru.yandex.androidkeyboard.YandexKeyboardApplication

// The application's components under the names that its start after the device is unlocked (SettingsActionInvoker
// kind 1) reads them by: until then (direct boot) the metrics go to a buffer and the consent switch to a placeholder;
// then each is switched to the real one, once.

/** The app's main component: the dictionary-side components (profile repository, metrics reporter, consent controller). */
val YandexKeyboardApplication.mainComponent: DictionaryComponents get() = dictionaryComponents.value as DictionaryComponents

/**
 * Loads the signed-in account's state, now that the account's storage can be read; the screens are told of it through
 * the profile repository's state.
 */
fun YandexKeyboardApplication.startAuthReporting() = (mainComponent.profileRepository.value as ProfileRepository).refreshProfile()

/** The app's metrics reporter (built on first use): it forwards to the buffer or to the metrics library. */
fun DictionaryComponents.init(): DelegatingMetricsReporter = getHttpClient()

/** Activates the metrics library with the experiment variations held so far (a list). */
fun AppMetricaReporter.applyVariations(variations: Any?) = setExperiments(variations as List<*>)

/** Hands what the buffer held to [sink] (as "direct_boot" events) and empties it. */
fun BufferedEventReporter.setDelegate(sink: AnalyticsSink) = replayBufferedEvents(sink)

/** The metrics' consent switch (the consent controller, built on first use). */
@Suppress("UNCHECKED_CAST")
val DictionaryComponents.metricsSink: Lazy<ConsentController> get() = lazyCache as Lazy<ConsentController>

/** Where the consent switch forwards to now: the placeholder until the device is unlocked, then the default one. */
var ConsentController.delegate: Environment2
    get() = environment
    set(value) {
        environment = value
    }

/** The metrics library's own consent switch. */
val ConsentController.defaultSink: DefaultEnvironment get() = defaultEnvironment

/** The speech session that the consent controller was built with. */
val ConsentController.parent: AudioSession get() = audioSession

/** Readies the speech session again (its storage can be read now). */
fun AudioSession.reset() = prepare()

/** Sets whether statistics may be sent. */
fun Environment2.update(enabled: Boolean) = setEnabled(enabled)

/** The sink of the app's metrics reporter, where a usage session starts. */
fun InternalComponent.sessionTracker(): AnalyticsSink = (sessionIdProviderLazy.value as SessionIdProvider).analytics.sink

/** Starts (resumes) the metrics session; [source] names what started it ("app": the application itself). */
@Suppress("UNUSED_PARAMETER")
fun AnalyticsSink.track(source: String) = onStart()
