package com.yandex.passport.internal.properties;

import com.yandex.passport.api.PassportTheme;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.credentials.ClientCredentials;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The account library's settings, handed to the process component when it is built.
 */
public final class PassportProperties implements CredentialsProperties {
    public final String packageId;
    public final String packageVersion;
    public final Map analyticsParams;
    public final List pushProviders;
    /** The push providers under the name the push token performer reads them by: none means push is off. */
    public final List pendingTokens;
    public final Object initialState;
    public final Object initialError;
    /** The client credentials configured per environment (none unless the host app gives them). */
    private final Map<Environment, ClientCredentials> credentialsByEnvironment;
    /** The theme of the library's screens (light unless the host app sets one). */
    public final PassportTheme theme;
    /** The language the host app sets for the library's screens (none: the device's is taken). */
    public final Locale locale = null;
    /** The metrics API key and secret the host app gives for the library's own analytics (none). */
    public final String analyticsApiKey = null;
    public final String analyticsSecretKey = null;
    /** The origin the host app names itself by to the web sign-in screens (none unless it sets one). */
    public final String origin = null;
    /** The logger the host app gives the library for its lines (none: they go to the system log). */
    public final com.yandex.passport.common.logger.LogRecord2 logger = null;
    /** Whether the web sign-in screens may use passkeys (WebAuthn); the host app turns it on (off unless it does). */
    public final boolean reportEnabled = false;
    /**
     * Whether the library's progress screens show their progress view in its small form (the host app
     * turns it on; off unless it does). ProgressViewProvider hands it to ProgressViews as the router
     * screen hands its smallProgress flag.
     */
    public final boolean progressEnabled = false;

    public PassportProperties(String packageId, String packageVersion, Map analyticsParams,
                              List pushProviders, Object initialState, Object initialError) {
        this(packageId, packageVersion, analyticsParams, pushProviders, initialState, initialError, null);
    }

    public PassportProperties(String packageId, String packageVersion, Map analyticsParams,
                              List pushProviders, Object initialState, Object initialError,
                              Map<Environment, ClientCredentials> credentialsByEnvironment) {
        this(packageId, packageVersion, analyticsParams, pushProviders, initialState, initialError, credentialsByEnvironment, PassportTheme.LIGHT);
    }

    public PassportProperties(String packageId, String packageVersion, Map analyticsParams,
                              List pushProviders, Object initialState, Object initialError,
                              Map<Environment, ClientCredentials> credentialsByEnvironment, PassportTheme theme) {
        this.theme = theme != null ? theme : PassportTheme.LIGHT;
        this.packageId = packageId;
        this.packageVersion = packageVersion;
        this.analyticsParams = analyticsParams != null ? analyticsParams : Collections.emptyMap();
        this.pushProviders = pushProviders != null ? pushProviders : Collections.emptyList();
        this.pendingTokens = this.pushProviders;
        this.initialState = initialState;
        this.initialError = initialError;
        this.credentialsByEnvironment = credentialsByEnvironment != null ? credentialsByEnvironment : Collections.emptyMap();
    }

    @Override
    public Map<Environment, ClientCredentials> getCredentialsByEnvironment() {
        return credentialsByEnvironment;
    }

    /** Whether the screens are drawn dark: only the DARK theme is (FOLLOW_SYSTEM is resolved by the views). */
    public boolean isDarkTheme() {
        return theme == PassportTheme.DARK;
    }

    /** The credentials configured for the environment, or null. */
    public ClientCredentials credentialsFor(Environment environment) {
        return credentialsByEnvironment.get(environment);
    }

    /**
     * The SDK's own client id, sent beside a caller's credentials when a master token is exchanged:
     * the production credentials the host app configured (null without them).
     */
    public String getClientId() {
        ClientCredentials credentials = credentialsFor(Environment.PRODUCTION);
        return credentials != null ? credentials.getClientId() : null;
    }

    /** The secret that goes with getClientId (null without production credentials). */
    public String getClientSecret() {
        ClientCredentials credentials = credentialsFor(Environment.PRODUCTION);
        return credentials != null ? credentials.getClientSecret() : null;
    }

    /** The same as credentialsFor (the sloth performers' name). */
    public ClientCredentials getCredentials(Environment environment) {
        return credentialsFor(environment);
    }
}
