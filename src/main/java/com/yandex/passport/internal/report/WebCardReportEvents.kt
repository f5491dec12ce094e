package com.yandex.passport.internal.report

/*
 * The web card's events (WebCardReporter sends them); the backend's names are given nowhere: plain
 * ones, a group and its events.
 */

/** The web card's group; [startedReport] is sent when the card starts, with its [WebCardTypeParam]. */
object WebCardReportEvents : ReportCategory(null, "web_card") {
    @JvmField val startedReport: ReportCategory = ReportEventNode(this, "started")
}

/** The card's page ended with errors (WebCardEventHandler, with an ErrorParam). */
object WebCardErrorReport : ReportCategory(WebCardReportEvents, "error")

/** The card opened an external url in the browser (WebCardActionHandler, with a UrlParam). */
object WebCardExternalUrlReport : ReportCategory(WebCardReportEvents, "external_url")

/**
 * A number parameter of a web card event named by its kind: kind 4 is the card's type (2 the web
 * view, 1 the browser: LoadSlothParamsContinuation); any other kind is a plain value.
 */
class WebCardTypeParam(private val number: Int, private val kind: Int) : ReportParam2 {
    override fun getName(): String = if (kind == 4) "type" else "value"

    override fun getValue(): String = number.toString()

    override fun isSuccess(): Boolean = true
}

/** The error a web card event is about (WebCardEventHandler): its stack trace. */
typealias ErrorParam = ThrowableParam
