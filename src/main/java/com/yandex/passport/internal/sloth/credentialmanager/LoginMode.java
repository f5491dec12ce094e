/*
 * Login modes, each carrying a fixed string in value, for example "native_login" for Native.
 */
package com.yandex.passport.internal.sloth.credentialmanager;

public enum LoginMode {
    AutoLogin("autologin"),
    Native("native_login"),
    Login("login");

    public final String value;

    LoginMode(String str) {
        this.value = str;
    }
}
