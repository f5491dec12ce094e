// Stand-in: the sign-in SDK's preferences' delegated properties (shrunk h_2), not in the tree; the property table its readers index.
package com.yandex.passport.internal.storage;

public final class h_2 {
    public static final Object[] k = new Object[8];

    private h_2() {
    }
}
