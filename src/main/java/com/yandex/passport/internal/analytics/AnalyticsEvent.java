package com.yandex.passport.internal.analytics;

/**
 * Marker type. reportMessage sends an event's toString() as its message.
 */
public interface AnalyticsEvent {
}
