package com.yandex.passport.sloth

import com.yandex.passport.internal.sloth.SlothAnalytics

/**
 * The session's url/error side (performers and web AM reporter) under the name the sloth
 * coroutines use for it (ResetStateCoroutine, OAuthTokenCoroutine).
 */
internal typealias SlothSource = ErrorUrlParser

/** The web AM reporter of the session, as the sloth coroutines name it. */
internal val ErrorUrlParser.webAmReporter: WebAmEventReporter
    get() = reporter

/** The analytics switch and sink behind a web AM reporter. */
internal val WebAmEventReporter.tracker: SlothAnalytics
    get() = analytics

/** The sink of the sloth analytics. */
internal val SlothAnalytics.reporter: SlothAnalytics.Reporter
    get() = eventReporter

/** Sends one named event with its parameters. */
internal fun SlothAnalytics.Reporter.reportEvent(event: String, params: Map<String, String>) =
    report(event, params)
