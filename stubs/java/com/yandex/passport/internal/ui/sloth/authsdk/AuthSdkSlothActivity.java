// Stand-in: the sign-in SDK's AuthSdkSlothActivity (the auth-SDK web sign-in screen), not in the tree; the Activity's own members and what its events dump reads: it shows nothing.
package com.yandex.passport.internal.ui.sloth.authsdk;

import androidx.appcompat.app.AppCompatActivity;

import com.yandex.passport.internal.report.reporters.AuthSdkReporter;

public class AuthSdkSlothActivity extends AppCompatActivity {
    /** The screen's component: none is made, the screen is not here. */
    public Component component;

    /** The component's reporter of the auth SDK screen. */
    public static class Component {
        public AuthSdkReporter authSdkReporter;
    }
}
