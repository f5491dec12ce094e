// Stand-in: the sign-in SDK's ConfigProvider, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.config;

public class ConfigProvider {
    public ConfigProvider(com.yandex.passport.internal.config.PreferencesHolder a0, com.yandex.passport.common.Clock a1, com.yandex.passport.common.common.AppInfoProvider a2) {
    }
}
