/*
 * Lists registration events; each constant reports its own name as its message.
 */
package com.yandex.passport.internal.analytics;

public enum RegistrationEvent implements AnalyticsEvent {
    liteReg,
    phoneConfirmed,
    smsSent,
    callRequested,
    portalAuth
}
