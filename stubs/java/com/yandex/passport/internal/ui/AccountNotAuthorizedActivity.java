// Stand-in: the sign-in SDK's not-authorized account screen (AccountNotAuthorizedActivity), not in the tree: its avatar view; it shows nothing.
package com.yandex.passport.internal.ui;

import android.app.Activity;

import de.hdodenhof.circleimageview.CircleImageView;

public class AccountNotAuthorizedActivity extends Activity {
    /** The screen's request code (the merged class's static). */
    public static int Y;

    /** The account's avatar. */
    public CircleImageView I;

    /** Shows the account's avatar (its URL) in the avatar view: the stand-in shows nothing. */
    public void i(String avatarUrl) {
    }
}
