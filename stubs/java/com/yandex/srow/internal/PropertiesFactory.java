// Stand-in: the sign-in SDK's properties, not in the tree; the credentials its builder adds (the rest unset).
package com.yandex.srow.internal;

import com.yandex.srow.api.PassportCredentials;
import com.yandex.srow.api.PassportEnvironment;
import com.yandex.srow.api.PassportLogger;
import com.yandex.srow.api.PassportLoginProperties;
import com.yandex.srow.api.PassportProperties;
import com.yandex.srow.api.PassportPushTokenProvider;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.OkHttpClient;

public final class PropertiesFactory implements PassportProperties {
    private final Map<PassportEnvironment, PassportCredentials> credentialsMap;

    public PropertiesFactory(Map<PassportEnvironment, PassportCredentials> credentialsMap) {
        this.credentialsMap = credentialsMap;
    }

    @Override
    public PassportLogger getLogger() {
        return null;
    }

    @Override
    public String getDeviceGeoLocation() {
        return null;
    }

    @Override
    public Map<PassportEnvironment, PassportCredentials> getCredentialsMap() {
        return credentialsMap;
    }

    @Override
    public Map<PassportEnvironment, PassportCredentials> getMasterCredentialsMap() {
        return Collections.emptyMap();
    }

    @Override
    public Locale getPreferredLocale() {
        return null;
    }

    @Override
    public String getWebLoginUrlOverride() {
        return null;
    }

    @Override
    public String getFrontendUrlOverride() {
        return null;
    }

    @Override
    public String getLegalRulesUrl() {
        return null;
    }

    @Override
    public String getLegalConfidentialUrl() {
        return null;
    }

    @Override
    public String getApplicationClid() {
        return null;
    }

    @Override
    public Boolean isAccountSharingEnabled() {
        return null;
    }

    @Override
    public PassportLoginProperties getDefaultLoginProperties() {
        return null;
    }

    @Override
    public OkHttpClient.Builder getOkHttpClientBuilder() {
        return null;
    }

    @Override
    public PassportPushTokenProvider getPushTokenProvider() {
        return null;
    }

    @Override
    public String getBackendHost() {
        return null;
    }

    public static final class PropertiesBuilder implements PassportProperties.Builder {
        private final Map<PassportEnvironment, PassportCredentials> credentialsMap = new HashMap<>();

        @Override
        public PassportProperties.Builder addCredentials(PassportEnvironment env, PassportCredentials credentials) {
            credentialsMap.put(env, credentials);
            return this;
        }

        @Override
        public PassportProperties build() {
            return new PropertiesFactory(new HashMap<>(credentialsMap));
        }
    }
}
