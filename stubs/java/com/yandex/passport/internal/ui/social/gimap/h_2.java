// Stand-in: the sign-in SDK's mail-server (IMAP) sign-in form fragment (shrunk h_2), not in the tree; the member its field watcher calls only.
package com.yandex.passport.internal.ui.social.gimap;

import com.yandex.passport.internal.ui.base.e_2;

/** The IMAP sign-in form. */
public class h_2 extends e_2 {
    /** A form field changed: the stand-in has no form to update. */
    public void A0() {
    }
}
