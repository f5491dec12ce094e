// Stand-in: the sign-in SDK's LoginRouterActivity (the screen that starts a sign-in), not in the tree; the members its callers use only: it has no model and routes nowhere.
package com.yandex.passport.internal.ui.router;

import androidx.appcompat.app.AppCompatActivity;

public class LoginRouterActivity extends AppCompatActivity {
    // Read by the callers only to have the class initialised first; it carries no value.
    public static int MODE;

    /** The screen's model: none. */
    public Object currentModel() {
        return null;
    }
}
