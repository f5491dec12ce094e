package com.yandex.passport.internal.analytics

/** The single sign-on events the analytics tracker sends (the name is the reported text: plain). */
enum class SsoEvent(private val eventName: String) : AnalyticsEvent {
    /** A call to another application's single sign-on service failed. */
    REMOTE_CALL_FAILED("sso.remote_call_failed");

    override fun toString(): String = eventName
}
