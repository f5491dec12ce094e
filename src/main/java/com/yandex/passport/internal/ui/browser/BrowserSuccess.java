package com.yandex.passport.internal.ui.browser;

/**
 * The url was handed to a browser: targetPackageName is the package of the browser that views web
 * urls by default (null when the system cannot say).
 */
public final class BrowserSuccess implements BrowserLaunchResult {
    public final String targetPackageName;

    public BrowserSuccess(String targetPackageName) {
        this.targetPackageName = targetPackageName;
    }

    @Override
    public String toString() {
        return "BrowserSuccess(targetPackageName=" + targetPackageName + ')';
    }
}
