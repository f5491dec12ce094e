package com.yandex.passport.internal.report

/** The events of the challenge (confirmation) screens that their reporter sends (plain names). */
object ChallengeReportEvent {
    /** A challenge ended: its account's uid and whether it was passed go with it. */
    @JvmField
    val FINISHED: ReportCategory = ReportEventNode(null, "challenge_finished")
}
