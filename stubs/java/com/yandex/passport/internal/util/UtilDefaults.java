// Stand-in: the sign-in SDK's util defaults holder, not in the tree; InternalUtils.initializeApplication only reads its value (plain stand-in: nothing).
package com.yandex.passport.internal.util;

/** A static the SDK's set-up reads and does not use (R8 left only the read). */
public final class UtilDefaults {
    public static final Object value = null;

    private UtilDefaults() {
    }
}
