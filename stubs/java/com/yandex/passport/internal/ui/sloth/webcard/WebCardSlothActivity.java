// Stand-in: the sign-in SDK's WebCardSlothActivity (the web card screen), not in the tree; the members its callers use only (its params, component, cancel): it shows nothing.
package com.yandex.passport.internal.ui.sloth.webcard;

import androidx.appcompat.app.AppCompatActivity;

import com.yandex.passport.sloth.data.SlothParams;

public class WebCardSlothActivity extends AppCompatActivity {
    /** The card's sloth params (read from the intent by the screen): none here. */
    public SlothParams params;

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
