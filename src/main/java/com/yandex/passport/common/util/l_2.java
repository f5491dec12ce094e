package com.yandex.passport.common.util;

import android.util.Log;

/**
 * A shrunk helper class under the name its callers use; the member that the key handler calls
 * (written by keyboard2; the account screens' members of the same class are not here yet). It is
 * also the base of the session's long values (app.session2.LongValue, LongSpan), so it can be extended.
 */
public class l_2 {
    protected l_2() {
    }

    /** Logs a reverted auto-correction: replacement goes back in place of corrected, after context. */
    public static void y(String replacement, String corrected, Object context) {
        Log.d("KeyHandler", "correction reverted: " + corrected + " -> " + replacement + " after " + context);
    }
}
