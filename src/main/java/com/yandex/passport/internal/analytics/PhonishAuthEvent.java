/*
 * Lists phonish-auth events; each constant reports its own name as its message.
 */
package com.yandex.passport.internal.analytics;

public enum PhonishAuthEvent implements AnalyticsEvent {
    smsSent,
    username,
    successPhonishAuth
}
