// Stand-in: the sign-in SDK's mail-server (IMAP) sign-in activity, not in the tree; E is its screens' view model (whose track the form fragment starts from).
package com.yandex.passport.internal.ui.social.gimap;

import android.app.Activity;

public class MailGIMAPActivity extends Activity {
    /** The gimap screens' view model; null until the activity makes it. */
    public GimapViewModel E;
}
