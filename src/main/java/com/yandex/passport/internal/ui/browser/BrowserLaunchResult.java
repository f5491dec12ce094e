package com.yandex.passport.internal.ui.browser;

/**
 * How BrowserLauncher.launch went: the browser was started (BrowserSuccess) or no activity could
 * view the url (BrowserLaunchFailure).
 */
public interface BrowserLaunchResult {
}
