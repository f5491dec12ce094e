package com.yandex.passport.internal.report

/*
 * The screens whose recent events are dumped into one report when they end badly: each has its
 * events_dump event (plain names; the backend's are given nowhere).
 */

/** The bouncer (sign-in) screen's reports. */
object TextParser : ReportCategory(null, "bouncer") {
    @JvmField val eventsDump: ReportCategory = ReportEventNode(this, "events_dump")
}

/** The standalone web screens' reports. */
object StandaloneReportType : ReportCategory(null, "standalone") {
    @JvmField val eventsDump: ReportCategory = ReportEventNode(this, "events_dump")
}

/** The auth SDK web screen's reports. */
object AuthSdkReportType : ReportCategory(null, "auth_sdk_web") {
    @JvmField val eventsDump: ReportCategory = ReportEventNode(this, "events_dump")
}

/** The web card's reports. */
object SlothReportType : ReportCategory(null, "web_card") {
    @JvmField val eventsDump: ReportCategory = ReportEventNode(this, "events_dump")
}
