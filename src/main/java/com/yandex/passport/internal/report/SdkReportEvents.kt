package com.yandex.passport.internal.report

/*
 * Events of the SDK's flows under the names their reporters send them by (the backend's event
 * names are given nowhere: plain ones, a group and its events).
 */

/** An event under a group. */
class ReportEventNode(parent: ReportCategory?, name: String) : ReportCategory(parent, name)

/** The auth SDK screen's events. */
object AuthSdkReportGroup : ReportCategory(null, "auth_sdk")

object AccountSelectedReport : ReportCategory(AuthSdkReportGroup, "account_selected")

object CancelReport : ReportCategory(AuthSdkReportGroup, "cancel")

object CloseReport : ReportCategory(AuthSdkReportGroup, "close")

object ErrorReport : ReportCategory(AuthSdkReportGroup, "error")

object TokenReport : ReportCategory(AuthSdkReportGroup, "token")

object UidRequestReport : ReportCategory(AuthSdkReportGroup, "uid_request")

object UidSuccessReport : ReportCategory(AuthSdkReportGroup, "uid_success")

object UnknownEventReport : ReportCategory(AuthSdkReportGroup, "unknown_event")

/** Building a web sign-in url for an account (ProfileUrlHelper). */
object AuthUrlReportGroup : ReportCategory(null, "auth_url")

/** The url was asked for. */
object GestureUpdateJob : ReportCategory(AuthUrlReportGroup, "requested")

/** Building the url failed. */
object FetchError : ReportCategory(AuthUrlReportGroup, "failed")

/** The track for the url is being fetched. */
object LoginStart : ReportCategory(AuthUrlReportGroup, "track_started")

/** The track was fetched. */
object LoginSuccess : ReportCategory(AuthUrlReportGroup, "track_success")

/** Fetching the track failed. */
object LoginError : ReportCategory(AuthUrlReportGroup, "track_error")

/** A push code was asked for a push payload. */
object PushReportEvent : ReportCategory(null, "push") {
    @JvmField val PAYLOAD: ReportCategory = ReportEventNode(this, "payload")
}

/** The saved push payload was read. */
object SavedPushReportEvent : ReportCategory(null, "saved_push") {
    @JvmField val PAYLOAD: ReportCategory = ReportEventNode(this, "payload")
}

/** Getting a sign-in QR link. */
object QrLinkReportEvent : ReportCategory(null, "qr_link") {
    @JvmField val FAILURE: ReportCategory = ReportEventNode(this, "failure")
}

/** The web authentication (passkey) commands: started. */
object ReportStart : ReportCategory(null, "webauthn") {
    @JvmField val START: ReportCategory = ReportEventNode(this, "start")
}

/** The web authentication (passkey) commands: failed (the availability check threw). */
object FlowHolder : ReportCategory(null, "webauthn") {
    @JvmField val FAILURE: ReportCategory = ReportEventNode(this, "failure")
}

/** The web authentication (passkey) commands: succeeded. */
object ReportSuccess : ReportCategory(null, "webauthn") {
    @JvmField val SUCCESS: ReportCategory = ReportEventNode(this, "success")
}

/** The browser gave the sign-in screen a result with data. */
object BrowserDataResultEvent : ReportCategory(null, "browser_result") {
    @JvmField val instance: ReportCategory = ReportEventNode(this, "data")
}

/** The browser gave the sign-in screen an empty result. */
object BrowserEmptyResultEvent : ReportCategory(null, "browser_result") {
    @JvmField val instance: ReportCategory = ReportEventNode(this, "empty")
}

/** The sms registration found an account for the number. */
object AccountFoundEvent : ReportCategory(null, "sms_registration") {
    @JvmField val EVENT: ReportCategory = ReportEventNode(this, "account_found")
}

/** The sms registration found no account for the number. */
object AccountNotFoundEvent : ReportCategory(null, "sms_registration") {
    @JvmField val EVENT: ReportCategory = ReportEventNode(this, "account_not_found")
}

/** AuthReporter's sign-in event. */
object AuthEvent : ReportCategory(null, "auth")

/** AuthReporter's analytics event. */
object AnalyticsEvent : ReportCategory(null, "analytics")
