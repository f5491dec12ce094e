// Stand-in: the sign-in SDK's GlobalRouterActivity (the screen that routes to the sign-in flows), not in the tree; the members its callers read only: it routes nowhere.
package com.yandex.passport.internal.ui.router;

import androidx.appcompat.app.AppCompatActivity;

public class GlobalRouterActivity extends AppCompatActivity {
    // Fields the callers read only to have the class initialised first; they carry no value.
    public static int G;
    public static int MODE;
    public static int STABILITY;
    public static int INIT_FLAG;
    public static int INIT_MARKER;

    /** The screen's model, made on first read (a property reference reads it). */
    public final kotlin.Lazy modelHolder = kotlin.LazyKt.lazy(GlobalRouterModel::new);

    /** Takes a sign-in flow's result: there is none to take. */
    public void processResult(Object result) {
    }

    /** Whether finishing runs the smooth close transition: no. */
    public boolean shouldAnimateClose() {
        return false;
    }
}
