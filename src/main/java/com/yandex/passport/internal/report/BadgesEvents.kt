package com.yandex.passport.internal.report

/** The account badges' events (their names are given nowhere: plain ones). */
object BadgesReportGroup : ReportCategory(null, "badges")

/** The badges cache is missing or older than a day. */
object FieldList : ReportCategory(BadgesReportGroup, "cache_outdated")

/** The cached badges file could not be read. */
object BadgesReadFailedEvent : ReportCategory(BadgesReportGroup, "read_failed")

/** Fetched badges were saved to the cache. */
object BadgesSavedEvent : ReportCategory(BadgesReportGroup, "saved")

/** Fetched badges could not be saved to the cache. */
object ImageSpec : ReportCategory(BadgesReportGroup, "save_failed")

/** The badges answer could not be parsed. */
object BadgesParseFailed : ReportCategory(BadgesReportGroup, "parse_failed")

/** A badges sync finished. */
object BadgesSyncSuccess : ReportCategory(BadgesReportGroup, "sync_success")

/** A badges sync failed. */
object BadgesSyncFailed : ReportCategory(BadgesReportGroup, "sync_failed")
