// Stand-in: the sign-in SDK's StandaloneSlothActivity (the standalone web sign-in screen), not in the tree; the members its events dump reads: it shows nothing.
package com.yandex.passport.internal.ui.sloth;

import androidx.appcompat.app.AppCompatActivity;

import reporting.BaseReporter;

public class StandaloneSlothActivity extends AppCompatActivity {
    /** The screen's component: none is made, the screen is not here. */
    public Component component;

    /** The component's reporter of the standalone screens. */
    public static class Component {
        public BaseReporter standaloneReporter;
    }
}
