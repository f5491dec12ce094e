// Stand-in: the sign-in SDK's mail (IMAP) login screen (shrunk gimap l_2), not in the tree: its next button (G0) and whether its input is complete (A0), which here it never is.
package com.yandex.passport.internal.ui.social.gimap;

import android.view.View;

public class l_2 {
    /** The screen's next button; none here. */
    public View G0;

    /** Whether every field is filled in: never here, so the button stays disabled. */
    public boolean A0() {
        return false;
    }
}
