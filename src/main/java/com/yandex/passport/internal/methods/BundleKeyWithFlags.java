/*
 * Holds three kind-0 keys, which read as optional. pushDataKey and trackPayload also set the
 * library class loader before reading; clientCredentials does not.
 */
package com.yandex.passport.internal.methods;

public final class BundleKeyWithFlags extends BundleKey {
    public static final BundleKeyWithFlags clientCredentials = new BundleKeyWithFlags(0, "client-credentials", false);
    public static final BundleKeyWithFlags pushDataKey = new BundleKeyWithFlags(0, "push-data-key", true);
    public static final BundleKeyWithFlags trackPayload = new BundleKeyWithFlags(0, "track_payload", true);

    public BundleKeyWithFlags(int kind, String str, boolean z) {
        super(kind, str, z);
    }
}
