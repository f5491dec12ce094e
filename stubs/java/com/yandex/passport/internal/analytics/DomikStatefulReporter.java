// Stand-in: the sign-in SDK's DomikStatefulReporter, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.analytics;

public class DomikStatefulReporter {
    /** Restores the reporting session from the saved state: there is none to restore. */
    public void restoreFromBundle(android.os.Bundle bundle) {
    }
    /** The reporting session to save: an empty bundle. */
    public android.os.Bundle saveToBundle() {
        return new android.os.Bundle();
    }
}
