// Stand-in: the sign-in SDK's GoogleNativeSocialAuthActivity (native Google sign-in), not in the tree; the member its callers call, answering no account.
package com.yandex.passport.internal.social;

import android.app.Activity;

public class GoogleNativeSocialAuthActivity extends Activity {
    /** Ends the Google sign-in step: no account, the screen closes cancelled. */
    public void c() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
