// Stand-in: the sign-in SDK's InternalProvider (the content provider that marks the process hosting the SDK's accounts), not in the tree; only the flag that callers read: false, no accounts process here.
package com.yandex.passport.internal.provider;

public final class InternalProvider {
    public static boolean isInPassportProcess = false;
    /** The same flag under the name the SDK's setup code reads (nobody sets either: no accounts process here). */
    public static boolean d = false;

    private InternalProvider() {
    }
}
