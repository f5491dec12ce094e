/*
 * Defines the common type for analytics events and eight named constants. Each constant's message
 * is its name string, and the enums shown here implement the same type, so reporters can accept
 * any of them.
 */
package com.yandex.passport.internal.analytics;

public interface AnalyticsEvent {
    AnalyticsEvent ERROR = new Named("error");
    AnalyticsEvent SUCCESS = new Named("success");
    AnalyticsEvent STARTED = new Named("started");
    AnalyticsEvent ACCOUNT_SELECTION_CANCELLED = new Named("account_selection_cancelled");
    AnalyticsEvent ACCEPT_REQUIRED = new Named("accept_required");
    AnalyticsEvent APP_LINK_RECEIVED = new Named("app_link_received");
    AnalyticsEvent SOCIAL_REGISTRATION = new Named("social_registration");
    AnalyticsEvent CANCELLED = new Named("cancelled");

    /** An event known by its name alone; the name is its message. */
    final class Named implements AnalyticsEvent {
        /**
         * toString returns this unchanged, so it is the text that WebAmReporter.reportMessage
         * sends as "message".
         */
        public final String name;

        public Named(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
