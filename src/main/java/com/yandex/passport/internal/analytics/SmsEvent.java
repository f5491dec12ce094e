/*
 * Lists SMS events; each constant reports its own name as its message.
 */
package com.yandex.passport.internal.analytics;

public enum SmsEvent implements AnalyticsEvent {
    smsSendingSuccess,
    phoneIsConfirmed,
    authSuccessBySms
}
