// Stand-in: the sign-in SDK's MailAuthFragment (the mail account sign-in screen), not in the tree; the member its dialog calls only, doing nothing (no sign-in runs here).
package com.yandex.passport.internal.ui.social.mail;

import androidx.fragment.app.Fragment;

public class MailAuthFragment extends Fragment {
    /** The dialog's confirm action of the screen: no sign-in runs in this stand-in. */
    public void q0() {
    }
}
