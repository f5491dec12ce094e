package com.yandex.passport.internal.ui.browser;

/**
 * What came back from the browser the sign-in flow opened (SocialBrowserActivity): the redirect's
 * data (BrowserDataResult) or nothing (BrowserEmptyResult).
 */
public interface BrowserResult {
}
