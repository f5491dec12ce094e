package com.yandex.suggest.analitics;

/**
 * An event of the suggest views for analytics: its action type names what the user did ("CLICK"),
 * and its toString is the event's JSON.
 */
public interface AnalyticsEvent {
    String getActionType();
}
