package com.yandex.passport.internal.ui.common.web;

import android.app.Activity;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.yandex.passport.PassportResources;
import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.ui.challenge.ChallengeSpec;

/**
 * The challenge page's web client: a failed main-frame load shows the error panel (the retry button
 * clears hasError and reloads), a finished load without error shows the page.
 */
public final class WebClient extends WebViewClient {
    public final Activity activity;
    public final ChallengeSpec spec;
    public final WebErrorPresenter errorPresenter;
    public final AnalyticsReporter analytics;
    public final WebViewContainer container;
    public boolean hasError;

    public WebClient(Activity activity, ChallengeSpec spec, WebErrorPresenter errorPresenter, AnalyticsReporter analytics, WebViewContainer container) {
        this.activity = activity;
        this.spec = spec;
        this.errorPresenter = errorPresenter;
        this.analytics = analytics;
        this.container = container;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            hasError = true;
            errorPresenter.showError(PassportResources.string.passport_error_network);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (!hasError) {
            WebLayout layout = errorPresenter.layout;
            layout.loadingView.setVisibility(8);
            layout.errorView.setVisibility(8);
            layout.webView.setVisibility(0);
        }
    }
}
