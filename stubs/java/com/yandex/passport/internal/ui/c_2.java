// Stand-in: the sign-in SDK's base activity of its external entry points (shrunk c_2), not in the tree: A tells the calling package, B is the SDK's analytics reporter (reports nothing).
package com.yandex.passport.internal.ui;

import android.app.Activity;

import com.yandex.passport.internal.analytics.L_2;

public class c_2 extends Activity {
    /** Who started this activity. */
    public final Caller A = new Caller();
    /** The SDK's analytics reporter. */
    public final L_2 B = new L_2();

    public final class Caller {
        /** The calling package (this app's own package when the caller is unknown). */
        public String d() {
            String calling = getCallingPackage();
            return calling != null ? calling : getPackageName();
        }
    }
}
