package com.yandex.passport.internal.analytics;

/**
 * What the social sign-in browser screens report (SocialBrowserActivity, SocialBrowserDataActivity);
 * the event names are given nowhere, so they are plain.
 */
public enum SocialBrowserEvent {
    RECREATED("social_browser.recreated"),
    EMPTY_DATA("social_browser.empty_data"),
    BROWSER_NOT_FOUND("social_browser.browser_not_found"),
    BROWSER_OPENED("social_browser.browser_opened"),
    RESULT_CANCELED("social_browser.result_canceled"),
    RESULT_SUCCESS("social_browser.result_success"),
    DATA_RECEIVED("social_browser.data_received");

    public final String eventName;

    SocialBrowserEvent(String eventName) {
        this.eventName = eventName;
    }
}
