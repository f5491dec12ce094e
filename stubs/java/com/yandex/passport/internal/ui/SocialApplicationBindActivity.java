// Stand-in: the sign-in SDK's social application binding screen (SocialApplicationBindActivity), not in the tree: its result reporter, which reports nothing.
package com.yandex.passport.internal.ui;

import android.app.Activity;

public class SocialApplicationBindActivity extends Activity {
    /** The screen's request code (the merged class's static). */
    public static int L;

    /** The binding result reporter. */
    public final ResultReporter H = result -> { };

    /** Reports how the binding ended ("success", "cancelled"). */
    public interface ResultReporter {
        void b(String result);
    }
}
