package com.yandex.passport.internal.sso;

import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.properties.PassportProperties;

/**
 * Says whether single sign-on is off for the host app: its properties and the flags
 * (NetworkStatusReporter 15).
 */
public class SsoDisabler {
    public final PassportProperties properties;
    public final FlagRepository flagRepository;

    public SsoDisabler(PassportProperties properties, FlagRepository flagRepository) {
        this.properties = properties;
        this.flagRepository = flagRepository;
    }
}
