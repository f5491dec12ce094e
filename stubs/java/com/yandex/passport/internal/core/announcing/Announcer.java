// Stand-in: the sign-in SDK's Announcer, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.core.announcing;

public class Announcer {
    /** The app's context (its own package is never announced to). */
    public final android.content.Context context;
    /** Which packages may receive announcements: the stand-in trusts none. */
    public final PackageChecker packageChecker = packageName -> false;

    public Announcer(android.content.Context a0) {
        this.context = a0;
    }

    /** Says whether a package may receive the sign-in SDK's announcements. */
    public interface PackageChecker {
        boolean check(String packageName);
    }
}
