/*
 * Holds one login string as given, with no checks or equality override.
 */
package com.yandex.passport.data.models;

public final class LoginValue {
    public final String value;

    public LoginValue(String value) {
        this.value = value;
    }
}
