/*
 * Lists auth-flow events; each constant reports its own name as its message.
 */
package com.yandex.passport.internal.analytics;

public enum AuthFlowEvent implements AnalyticsEvent {
    password,
    accountNotFound,
    liteRegistration,
    error,
    magicLinkSent,
    smsSendingSuccess
}
