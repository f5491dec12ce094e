package com.yandex.passport.internal.ui.authsdk;

import com.yandex.passport.internal.report.reporters.AuthSdkReporter;

/**
 * Gives the Auth SDK activity access to its UI and its reporter.
 */
public interface AuthSdkHost {

    /**
     * Supplies the error screen and root view used when a sloth flow fails.
     */
    public abstract AuthSdkUi getUi();

    public abstract AuthSdkReporter getReporter();
}
