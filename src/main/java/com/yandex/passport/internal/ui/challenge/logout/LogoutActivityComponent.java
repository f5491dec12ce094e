package com.yandex.passport.internal.ui.challenge.logout;

import com.yandex.passport.internal.ui.challenge.ChallengeView;
import com.yandex.passport.internal.ui.common.ProgressViewProvider;
import com.yandex.passport.internal.ui.common.web.WebViewStateHandler;

/** The challenge activity's component: its loader, its screen and its web view holder. */
public interface LogoutActivityComponent {
    ProgressViewProvider getLoader();

    ChallengeView getUi();

    WebViewStateHandler getWebSlab();
}
