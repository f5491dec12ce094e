// Stand-in: the sign-in SDK's AuthSdkSlothActivity (the auth-SDK web sign-in screen), not in the tree; the Activity's own members only: it shows nothing.
package com.yandex.passport.internal.ui.sloth.authsdk;

import androidx.appcompat.app.AppCompatActivity;

public class AuthSdkSlothActivity extends AppCompatActivity {
}
