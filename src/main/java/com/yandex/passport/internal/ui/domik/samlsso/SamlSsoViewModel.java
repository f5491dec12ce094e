/*
 * Holds the state of the SAML SSO screen: injected dependencies plus two mutable fields, cookieUrl
 * and authTrack, that SamlSsoWebViewClient reads when the return page loads. Two separate
 * ErrorHelper instances act as distinct channels for messages and errors.
 */
package com.yandex.passport.internal.ui.domik.samlsso;

import android.net.Uri;

import com.yandex.passport.internal.ClientEnvironment;
import com.yandex.passport.internal.network.client.ApiClient;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.domik.AuthTrack;
import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel;
import com.yandex.passport.internal.ui.util.ErrorHelper;
import com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase;

import java.util.Locale;

public final class SamlSsoViewModel extends BaseDomikViewModel {

    public final ApiClient apiClient;

    public final AuthByCookieUseCase authorizeUseCase;

    public final SamlSsoFeature callbacks;

    public final LoginProperties loginProperties;

    public final ErrorHelper messageEvent;

    public final ErrorHelper errorEvent;

    /**
     * URL whose cookies are read from the WebView cookie store after sign-in; if it is still null
     * then, String.valueOf turns it into the text "null".
     */
    public Uri cookieUrl;

    /**
     * Track passed to the cookie authorization task, read when the return page is reached.
     */
    public AuthTrack authTrack;

    public SamlSsoViewModel(LoginProperties loginProperties, ClientEnvironment clientEnvironment, ApiClient apiClient, AuthByCookieUseCase authorizeUseCase, SamlSsoFeature callbacks) {
        this.loginProperties = loginProperties;
        this.apiClient = apiClient;
        this.authorizeUseCase = authorizeUseCase;
        this.callbacks = callbacks;
        this.messageEvent = new ErrorHelper();
        this.errorEvent = new ErrorHelper();
        new Locale(clientEnvironment.getLanguage());
    }
}
