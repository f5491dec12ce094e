/*
 * Runs a WebView in a WebLayout through its lifecycle. bindState installs a new WebClient for the
 * given ChallengeSpec, sets up the web settings, wires the retry button and loads the spec's
 * primary URL. The save and restore hooks move the web view's state through a Bundle, and pause,
 * resume and destroy are passed on to the web view.
 */
package com.yandex.passport.internal.ui.common.web;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import com.bumptech.glide.c_2;
import com.yandex.passport.PassportResources;
import com.yandex.passport.common.logger.PassportLogger;
import com.yandex.passport.common.url.UrlHelper2;
import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.ui.challenge.ChallengeSpec;
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.OptionSelectionLambda;
import com.yandex.passport.internal.util.UserAgent;
import kotlin.Unit;
import state.BaseStateHandler;
import state.StateContinuation;
import app.views.HasRootView;

public final class WebViewStateHandler extends BaseStateHandler {
    public final Activity activity;
    public final WebErrorPresenter errorPresenter;
    public final AnalyticsReporter analytics;
    public final WebLayout layout;
    public final WebViewContainer webViewHolder;

    public WebViewStateHandler(WebLayout layout, Activity activity, WebErrorPresenter errorPresenter, AnalyticsReporter analytics, WebViewContainer webViewHolder) {
        this.layout = layout;
        this.activity = activity;
        this.errorPresenter = errorPresenter;
        this.analytics = analytics;
        this.webViewHolder = webViewHolder;
    }

    @Override
    public final void onPause() {
        // The web view is paused before super.onPause and, in onResume, resumed after
        // super.onResume, mirroring each other.
        layout.webView.onPause();
        super.onPause();
    }

    @Override
    public final void onRestoreState(Bundle bundle) {
        // A null bundle means nothing was saved, so the views keep their current visibility.
        if (bundle != null) {
            layout.webView.restoreState(bundle);
            // The reverse of showError: error and loading views go GONE, and the web view becomes
            // VISIBLE and takes focus.
            WebLayout errorPresenterLayout = errorPresenter.layout;
            errorPresenterLayout.errorView.setVisibility(8);
            errorPresenterLayout.loadingView.setVisibility(8);
            View webView = errorPresenterLayout.webView;
            webView.setVisibility(0);
            webView.requestFocus();
        }
    }

    @Override
    public final void onDestroy() {
        WebLayout webLayout = layout;
        ViewGroup root = webLayout.getRoot();
        WebView webView = webLayout.webView;
        // Removed from its parent before destroy, so the root holds no destroyed view.
        root.removeView(webView);
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public final void onSaveState(Bundle bundle) {
        layout.webView.saveState(bundle);
    }

    @Override
    public final HasRootView getRootView() {
        return layout;
    }

    @Override
    public final void onResume() {
        super.onResume();
        layout.webView.onResume();
    }

    @Override
    public final Object bindState(Object state, StateContinuation stateContinuation) {
        ChallengeSpec spec = (ChallengeSpec) state;
        AnalyticsReporter analytics = this.analytics;
        WebViewContainer webViewHolder = this.webViewHolder;
        Activity activity = this.activity;
        WebErrorPresenter errorPresenter = this.errorPresenter;
        // Each bind creates a new WebClient that gets the spec, error presenter, analytics and
        // holder.
        WebClient webClient = new WebClient(activity, spec, errorPresenter, analytics, webViewHolder);
        WebLayout layout = this.layout;
        WebView webView = layout.webView;
        webView.setWebViewClient(webClient);
        WebSettings settings = webView.getSettings();
        // JavaScript is on while file and content URL access are off.
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        // The suffix is appended after a space to the existing user agent. Binding again leaves
        // it as it is when the suffix is already there.
        String userAgent = settings.getUserAgentString();
        if (userAgent == null || !userAgent.endsWith(" " + UserAgent.suffix)) {
            settings.setUserAgentString(userAgent + " " + UserAgent.suffix);
        }
        settings.setDomStorageEnabled(true);
        // Software layer: the web view is drawn in software instead of on a hardware layer.
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Third-party cookies are accepted for this web view only, through the global
        // CookieManager.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        Button retryButton = (Button) layout.errorView.findViewById(PassportResources.id.button_retry);
        // Retry uses the same WebClient as the page, together with this handler and the layout.
        c_2.R(retryButton, new OptionSelectionLambda(webClient, this, layout, null, 1));
        String url = spec.getPrimary();
        // The URL is masked before logging, and nothing is built when logging is off.
        if (PassportLogger.logger.isEnabled()) {
            PassportLogger.logWithDefaultTag(null, 2, 8, "Open url: " + UrlHelper2.maskUrl(url));
        }
        layout.webView.loadUrl(spec.getPrimary());
        return Unit.INSTANCE;
    }
}
