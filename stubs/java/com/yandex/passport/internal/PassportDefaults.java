// Stand-in: the sign-in SDK's defaults holder, not in the tree; InternalUtils.initializeApplication only reads its value (plain stand-in: nothing).
package com.yandex.passport.internal;

/** A static the SDK's set-up reads and does not use (R8 left only the read). */
public final class PassportDefaults {
    public static final Object values = null;

    private PassportDefaults() {
    }
}
