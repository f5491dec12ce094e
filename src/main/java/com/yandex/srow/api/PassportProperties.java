package com.yandex.srow.api;

import java.util.Locale;
import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * @see Passport#initializePassport(Context, PassportProperties)
 * @see Builder
 */
public interface PassportProperties {

    /**
     * Логгирование сообщений библиотеки.
     */
    PassportLogger getLogger();

    String getDeviceGeoLocation();

    Map<PassportEnvironment, PassportCredentials>
            getCredentialsMap();

    Map<PassportEnvironment, PassportCredentials>
            getMasterCredentialsMap();

    Locale getPreferredLocale();

    String getWebLoginUrlOverride();

    String getFrontendUrlOverride();

    /**
     * Ссылка на правила пользования Passport
     */
    String getLegalRulesUrl();

    /**
     * Ссылка на политику конфиденциальности Passport.
     */
    String getLegalConfidentialUrl();

    String getApplicationClid();

    /**
     * This is a boxed Boolean, so it may be null. Unboxing it directly would throw
     * NullPointerException.
     */
    Boolean isAccountSharingEnabled();

    /**
     * @return параметры авторизации по умолчанию. Подробнее см. {@link PassportLoginProperties}
     */
    PassportLoginProperties getDefaultLoginProperties();

    OkHttpClient.Builder getOkHttpClientBuilder();

    PassportPushTokenProvider getPushTokenProvider();

    String getBackendHost();

    /**
     * @see Passport#createPassportPropertiesBuilder()
     */
    interface Builder {

        /**
         * Each call supplies the credentials for one environment. Instances come from
         * Passport.createPassportCredentials.
         */
        Builder addCredentials(PassportEnvironment env,
                               PassportCredentials credentials);

        PassportProperties build();
    }
}
