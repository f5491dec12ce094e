/*
 * Bundles the preferences holder, common config and app info into one object, so they can be
 * injected together. DependencyFactory variant 0 reads it from its fifth provider when building
 * Environment2.
 */
package com.yandex.passport.internal.config;

import com.yandex.passport.common.CommonConfig;
import com.yandex.passport.common.common.AppInfoProvider;

public final class ConfigComponents {
    public final PreferencesHolder preferences;
    public final CommonConfig passportConfig;
    public final AppInfoProvider appInfo;

    public ConfigComponents(PreferencesHolder preferencesHolder, CommonConfig commonConfig, AppInfoProvider appInfoProvider) {
        this.preferences = preferencesHolder;
        this.passportConfig = commonConfig;
        this.appInfo = appInfoProvider;
    }
}
