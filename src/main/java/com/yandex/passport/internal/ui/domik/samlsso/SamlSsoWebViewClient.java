/*
 * Watches page loads in the SAML SSO web view and acts when the browser reaches the app's return
 * URL. It then reads the cookies stored for the view model's cookieUrl and wraps them in a Cookie
 * for the environment taken from the login filter. Finally it shows progress and runs an
 * AuthorizeByCookieTask with the view model's current authTrack in the view model's coroutine
 * scope.
 */
package com.yandex.passport.internal.ui.domik.samlsso;

import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelKt;

import com.yandex.passport.common.logger.PassportLogger;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.entities.Cookie;
import com.yandex.passport.internal.ui.browser.BrowserLauncher;
import com.yandex.passport.internal.ui.domik.AuthTrack;

import coroutines2.CoroutineLauncher;

public final class SamlSsoWebViewClient extends WebViewClient {
    public final SamlSsoFragment fragment;

    public SamlSsoWebViewClient(SamlSsoFragment samlSsoFragment) {
        this.fragment = samlSsoFragment;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, final String url) {
        super.onPageFinished(webView, url);
        // A null URL can never match the return URL, so it is dropped early.
        if (url == null) {
            return;
        }
        SamlSsoFragment samlSsoFragment = this.fragment;
        // Once the return page is reached, the collected cookies are used for authorization
        if (url.equals(BrowserLauncher.getReturnUrl(samlSsoFragment.h0()))) {
            SamlSsoViewModel samlSsoViewModel = (SamlSsoViewModel) samlSsoFragment.viewModel;
            final String cookieUrl = String.valueOf(samlSsoViewModel.cookieUrl);
            // flush is called before getCookie so that cookies set during the redirect chain are
            // persisted before they are read.
            CookieManager.getInstance().flush();
            final String cookie = CookieManager.getInstance().getCookie(cookieUrl);
            // With no cookie stored for that URL, authorization is not started; a warning is
            // written only when the logger delegate is enabled.
            if (cookie == null) {
                if (PassportLogger.delegate.isEnabled()) {
                    PassportLogger.logWithDefaultTag(null, 5, 8, "Cookies parse error, url: ".concat(url));
                    return;
                }
                return;
            }
            final Environment environment = samlSsoViewModel.loginProperties.getFilter().environment;
            final Cookie cookie2 = new Cookie(environment, null, null, "https://portal.example/", cookie);
            final AuthTrack authTrack = samlSsoViewModel.authTrack;
            // Progress is turned on before the task is launched, so the screen shows it while
            // authorization runs.
            samlSsoViewModel.showProgressData.h(Boolean.TRUE);
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(samlSsoViewModel), null, new AuthorizeByCookieTask(samlSsoViewModel, cookie2, authTrack, null), 3);
        }
    }
}
