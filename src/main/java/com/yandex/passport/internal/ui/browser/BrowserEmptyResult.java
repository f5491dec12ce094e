package com.yandex.passport.internal.ui.browser;

/** The browser closed without a redirect back (cancelled). */
public final class BrowserEmptyResult implements BrowserResult {
    public static final BrowserEmptyResult instance = new BrowserEmptyResult();

    private BrowserEmptyResult() {
    }

    @Override
    public String toString() {
        return "BrowserEmptyResult";
    }
}
