// Stand-in: the sign-in SDK's WebCardSlothActivity (the web card screen), not in the tree; the members its callers use only (its params, component, cancel): it shows nothing.
package com.yandex.passport.internal.ui.sloth.webcard;

import androidx.appcompat.app.AppCompatActivity;


public class WebCardSlothActivity extends AppCompatActivity {
    /** What the card was opened with (WebCardSlothProvider reads it from the intent): none here. */
    public WebCardData params;

    /** The screen's component: none is made, the screen is not here. */
    public WebCardSlothHost component;

    public WebCardSlothHost component() {
        return component;
    }

    /** Closes the card without a result. */
    public void cancel() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
