/*
 * A javax.inject Provider whose type, fixed at construction, picks the value: type 0 returns the
 * holder's current result field on each get call, and any other type builds a new
 * ProgressProperties every time.
 */
package com.yandex.passport.internal.ui.authsdk;

import com.yandex.passport.internal.properties.ProgressProperties;

import javax.inject.Provider;

public final class AuthSdkPropertiesProvider implements Provider {
    public final int type;
    public final AuthSdkResultHolder source;

    public AuthSdkPropertiesProvider(AuthSdkResultHolder authSdkResultHolder, int i) {
        this.type = i;
        this.source = authSdkResultHolder;
    }

    @Override
    public final Object get() {
        // The type selects which value is provided
        switch (this.type) {
            case 0:
                return this.source.result;
            default:
                return new ProgressProperties();
        }
    }
}
