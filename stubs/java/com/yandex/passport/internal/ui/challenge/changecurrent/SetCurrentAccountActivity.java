// Stand-in: the sign-in SDK's SetCurrentAccountActivity (the set-current-account challenge screen), not in the tree; nothing calls a member of it here: it sets no account.
package com.yandex.passport.internal.ui.challenge.changecurrent;

import androidx.appcompat.app.AppCompatActivity;

public class SetCurrentAccountActivity extends AppCompatActivity {
}
