/*
 * Supplies a loader (a ProgressViewProvider), the ChallengeView UI and a WebViewStateHandler, each
 * through its own getter.
 */
package com.yandex.passport.internal.ui.challenge;

import com.yandex.passport.internal.ui.common.ProgressViewProvider;
import com.yandex.passport.internal.ui.common.web.WebViewStateHandler;

public interface ChallengeDependencies {
    ProgressViewProvider getLoader();

    ChallengeView getUi();

    WebViewStateHandler getWebSlab();
}
