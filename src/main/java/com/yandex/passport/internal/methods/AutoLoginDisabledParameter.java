/*
 * Binds a boolean to AutoLoginKey.isAutoLoginDisabled, so callers supply only the flag value.
 */
package com.yandex.passport.internal.methods;

public final class AutoLoginDisabledParameter extends ParamMethod {
    public AutoLoginDisabledParameter(boolean z) {
        super(AutoLoginKey.isAutoLoginDisabled, z);
    }
}
