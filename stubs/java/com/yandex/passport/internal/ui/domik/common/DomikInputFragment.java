// Stand-in: the sign-in SDK's login-step input fragment (domik DomikInputFragment), not in the tree: its two inputs and focus step.
package com.yandex.passport.internal.ui.domik.common;

import android.view.View;

public class DomikInputFragment {
    public View primaryInput;
    public View secondaryInput;

    /** Focuses the input that needs it; the stand-in has none. */
    public void focusInput() {
    }
}
