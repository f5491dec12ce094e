/*
 * Lists username events; each constant reports its own name as its message.
 */
package com.yandex.passport.internal.analytics;

public enum UsernameEvent implements AnalyticsEvent {
    username,
    successPhonishAuth
}
