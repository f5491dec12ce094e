/*
 * Holds mutable uid, theme and login-properties values behind the PassportUidProperties interface;
 * callers set the public fields directly and the getters read them back.
 */
package com.yandex.passport.internal.properties;

import com.yandex.passport.api.PassportLoginProperties;
import com.yandex.passport.api.PassportTheme;
import com.yandex.passport.api.PassportUidProperties;
import com.yandex.passport.internal.entities.Uid;

public final class AccountUidProperties implements PassportUidProperties {
    public PassportLoginProperties callback;

    /**
     * Theme defaults to following the system until a caller assigns themeMode.
     */
    public PassportTheme themeMode = PassportTheme.FOLLOW_SYSTEM;
    public Uid uid;

    @Override
    public final PassportTheme getTheme() {
        return this.themeMode;
    }

    /**
     * No source is ever reported; getSource always returns null.
     */
    @Override
    public final String getSource() {
        return null;
    }

    @Override
    public final Uid getUid() {
        Uid currentUid = this.uid;
        if (currentUid != null) {
            return currentUid;
        }
        return null;
    }

    /**
     * Returns null until callback is assigned.
     */
    @Override
    public final PassportLoginProperties getLoginProperties() {
        PassportLoginProperties loginProperties = this.callback;
        if (loginProperties != null) {
            return loginProperties;
        }
        return null;
    }
}
