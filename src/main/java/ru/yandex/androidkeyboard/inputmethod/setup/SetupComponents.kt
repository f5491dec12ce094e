package ru.yandex.androidkeyboard.inputmethod.setup

import analytics.EventReporter
import analytics.appmetrica.DelegatingMetricsReporter
import app.di.NetworkMonitor
import app.di3.DictionaryComponents
import app.di3.ServiceLocator
import app.di3.SettingsFeatureFlags
import condition.FlagSource
import paint.PaintUtils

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
