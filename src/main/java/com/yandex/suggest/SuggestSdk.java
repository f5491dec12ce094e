package com.yandex.suggest;

import android.net.Uri;

/**
 * Makes the suggest provider from a configuration. The default endpoints are on the suggest server
 * given by the "suggest.server.url" setting (this machine unless set otherwise).
 */
public final class SuggestSdk {

    private static final String SERVER = System.getProperty("suggest.server.url", "http://localhost:8087");

    public static final Uri DEFAULT_PRIMARY_URL = Uri.parse(SERVER + "/suggest-ya.cgi");
    public static final Uri DEFAULT_SECONDARY_URL = Uri.parse(SERVER + "/suggest-ya.cgi");
    public static final Uri DEFAULT_TERTIARY_URL = Uri.parse(SERVER + "/suggest-ya.cgi");
    public static final Uri DEFAULT_QUATERNARY_URL = Uri.parse(SERVER + "/suggest-ya.cgi");
    public static final Uri DEFAULT_FIFTH_URL = Uri.parse(SERVER + "/suggest-ya.cgi");
    public static final Uri DEFAULT_SIXTH_URL = Uri.parse(SERVER + "/suggest-ya.cgi");

    private SuggestSdk() {
    }

    /** The provider for the configuration: its requests go to the primary URL. */
    public static SuggestProvider a(SuggestConfiguration configuration) {
        // The default endpoint follows the setting as it is when the provider is made.
        Uri primaryUrl = configuration.primaryUrl == DEFAULT_PRIMARY_URL
                ? Uri.parse(System.getProperty("suggest.server.url", SERVER) + "/suggest-ya.cgi") : configuration.primaryUrl;
        return new SuggestProviderImpl(new SuggestProviderInternal.Parameters(
                primaryUrl,
                configuration.responseAdapterFactory,
                configuration.clientName,
                configuration.requestExecutorFactory,
                configuration.prefetchManager,
                configuration));
    }
}
