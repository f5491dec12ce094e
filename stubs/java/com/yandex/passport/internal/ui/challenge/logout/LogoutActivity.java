// Stand-in: the sign-in SDK's LogoutActivity (the logout challenge screen), not in the tree; nothing calls a member of it here: it logs no account out.
package com.yandex.passport.internal.ui.challenge.logout;

import androidx.appcompat.app.AppCompatActivity;

public class LogoutActivity extends AppCompatActivity {
}
