package com.yandex.passport.internal.ui.browser;

/** No activity on the device can view the url. */
public final class BrowserLaunchFailure implements BrowserLaunchResult {
    public static final BrowserLaunchFailure INSTANCE = new BrowserLaunchFailure();

    private BrowserLaunchFailure() {
    }

    @Override
    public String toString() {
        return "BrowserLaunchFailure";
    }
}
