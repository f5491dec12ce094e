package ru.yandex.androidkeyboard.inputmethod.setup

import analytics.EventReporter
import analytics.appmetrica.DelegatingMetricsReporter
import app.di.NetworkMonitor
import app.di3.DictionaryComponents
import app.di3.ServiceLocator
import app.di3.SettingsFeatureFlags
import condition.FlagSource
import paint.PaintUtils
import settings.ChannelSettings

/** The network state that the route screen waits on before it routes: the container's monitor. */
internal fun ServiceLocator.routeSettings(): NetworkMonitor = getSessionStore()

/** The wizard's feature flags: the keyboard settings module's flags (read anew on every call). */
internal val ServiceLocator.flagSource: FlagSource
    get() = SettingsFeatureFlags(getSettings())

/** The wizard's event reporter: the app's reporter (the one the Application registers). */
internal val ServiceLocator.eventReporter: EventReporter
    get() = EventReporter(PaintUtils.getReporter(application))

/** The metrics reporter whose session the wizard starts and ends with the screen (DependencyFactory kind 1). */
internal fun DictionaryComponents.metricsReporter(): DelegatingMetricsReporter = getHttpClient()

/** The one setup-reminder state of the app: the wizard's lifecycle observer reads and clears its skip flag. */
@Volatile private var notificationStateInstance: notification.NotificationState? = null

/**
 * The wizard's setup-reminder state (notification.WizardLifecycleObserver), made once per app: the
 * reminder's environment (the app, its channels, the lazy NotificationManagerCompat, its strings and
 * channel group name), the app as the context that starts the wizard, whether this keyboard is
 * enabled (ChannelSettings over the InputMethodManager) and the app's event reporter.
 */
internal val ServiceLocator.notificationState: notification.NotificationState
    get() = notificationStateInstance ?: synchronized(NotificationStateLock) {
        notificationStateInstance ?: notification.NotificationState(
            notification.NotificationDependencies(
                app.setup2.DictionaryGroup(
                    application,
                    app.setup2.NotificationChannels(),
                    lazy { androidx.core.app.NotificationManagerCompat.from(application) },
                    resources.ResourceHolder(application),
                    app.setup2.ChannelGroupNameProvider(application)
                ),
                app.version2.Holder(0, application),
                ChannelSettings(
                    application,
                    application.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
                ),
                eventReporter
            )
        ).also { notificationStateInstance = it }
    }

private object NotificationStateLock
