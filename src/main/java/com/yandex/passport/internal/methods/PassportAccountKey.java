/*
 * Declares one kind-0 Parcelable key, "passport-account", which sets the library class loader
 * before reading.
 */
package com.yandex.passport.internal.methods;

public final class PassportAccountKey extends BundleKey {
    public static final PassportAccountKey passportAccount = new PassportAccountKey(0, "passport-account", true);

    public PassportAccountKey(int kind, String str, boolean z) {
        super(kind, str, z);
    }
}
