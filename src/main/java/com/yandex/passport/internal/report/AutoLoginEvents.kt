package com.yandex.passport.internal.report

/**
 * The auto-login's check of the account it hands back (its names are given nowhere: plain ones),
 * under the autologin source: autologin.account_checked.
 */
object AutoLoginEvents : ReportCategory(LoginSourceEvent.AUTOLOGIN, "account_checked") {
    /** The event type sent. */
    val eventName: String get() = toString()
}

/** The same check failed: autologin.account_check_failed. */
object AutoLoginErrorEvents : ReportCategory(LoginSourceEvent.AUTOLOGIN, "account_check_failed") {
    /** The event type sent. */
    val eventName: String get() = toString()
}

/** The in-process auto-login (AutoLoginFlow) found no account: autologin.failed. */
object AutoLoginFailedEvents : ReportCategory(LoginSourceEvent.AUTOLOGIN, "failed") {
    /** The event type sent. */
    val eventName: String get() = toString()
}
