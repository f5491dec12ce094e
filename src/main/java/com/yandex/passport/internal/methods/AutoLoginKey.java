/*
 * Declares two shared boolean keys by their string names, both constructed with type 0; further
 * flags are added as more static instances.
 */
package com.yandex.passport.internal.methods;

public final class AutoLoginKey extends BooleanParameter {
    public static final AutoLoginKey isAutoLoginDisabled = new AutoLoginKey("is-auto-login-disabled", 0);
    public static final AutoLoginKey flagCredentialManagerForAutologin = new AutoLoginKey("flag_credential_manager_for_autologin", 0);

    public AutoLoginKey(String str, int type) {
        super(str, type);
    }
}
