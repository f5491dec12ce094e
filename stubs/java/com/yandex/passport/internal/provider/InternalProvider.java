// Stand-in: the sign-in SDK's InternalProvider (the content provider that marks the process hosting the SDK's accounts), not in the tree; only the flag that callers read: the app's own process hosts the SDK's accounts (the SDK runs in the app's process).
package com.yandex.passport.internal.provider;

public final class InternalProvider {
    public static boolean isInPassportProcess = true;
    /** The same flag under the name the SDK's setup code reads (InternalUtils.initializeApplication builds the component when set). */
    public static boolean d = true;

    private InternalProvider() {
    }
}
