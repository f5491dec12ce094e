/*
 * Describes the settings that auto-login reads: an account filter, a message, a mode and a theme.
 * Instances are built through the nested Builder, whose Factory delegates to Passport's static
 * factory method.
 */
package com.yandex.srow.api;

/**
 * Параметры для автологина
 */
public interface PassportAutoLoginProperties {

    PassportFilter getFilter();

    String getMessage();

    PassportAutoLoginMode getMode();

    PassportTheme getTheme();

    interface Builder {

        Builder setFilter(PassportFilter filter);

        Builder setMode(PassportAutoLoginMode value);

        Builder setTheme(PassportTheme theme);

        PassportAutoLoginProperties build();

        /**
         * Фабрика для билдера
         */
        class Factory {

            public static Builder createBuilder() {
                // Each call gets a new AutoLoginPropertiesFactory builder from Passport, so no
                // builder is shared.
                return Passport.createPassportAutoLoginPropertiesBuilder();
            }

        }
    }
}
