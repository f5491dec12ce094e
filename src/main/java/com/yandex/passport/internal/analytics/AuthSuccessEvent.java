/*
 * Holds the single auth-success event, reported by its constant name.
 */
package com.yandex.passport.internal.analytics;

public enum AuthSuccessEvent implements AnalyticsEvent {
    authSuccess;
}
