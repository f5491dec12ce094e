/*
 * Bundles the login screen settings: filter, themes, preselected account, visual, web and social
 * options, phone binding, analytics parameters, turbo auth data, login hint and source. Instances
 * come from the nested Builder, which exposes filter, theme and account selection, and whose
 * Factory delegates to Passport.
 */
package com.yandex.srow.api;

import java.util.Map;

/**
 * Настройка окна авторизации
 */
public interface PassportLoginProperties {

    PassportFilter getFilter();

    PassportTheme getTheme();

    PassportUid getSelectedUid();

    PassportVisualProperties getVisualProperties();

    PassportWebAmProperties getWebAmProperties();

    PassportAnimationTheme getAnimationTheme();

    PassportSocialRegistrationProperties getSocialRegistrationProperties();

    PassportBindPhoneProperties getBindPhoneProperties();

    Map<String, String> getAnalyticsParams();

    boolean isAdditionOnlyRequired();

    boolean isRegistrationOnlyRequired();

    PassportTurboAuthParams getTurboAuthParams();

    String getLoginHint();

    PassportSocialConfiguration getSocialConfiguration();

    String getSource();

    @Deprecated
    String getSelectedAccountName();

    interface Builder {

        Builder setFilter(PassportFilter value);

        Builder setTheme(PassportTheme value);

        Builder selectAccount(PassportUid value);

        PassportLoginProperties build();

        /**
         * Фабрика для билдера
         */
        class Factory {

            public static Builder createBuilder() {
                // Returns a fresh LoginPropertiesFactory builder on every call, so separate
                // callers never share builder state.
                return Passport.createPassportLoginPropertiesBuilder();
            }
        }
    }
}
