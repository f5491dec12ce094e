package com.yandex.passport.internal.ui.sloth.webcard;

import android.os.Bundle;

/**
 * WebCardData of the display-code action (WebCardSlothProvider): the whole extras bundle the card
 * was opened with.
 */
public final class DisplayCodeParams extends WebCardData {
    public final Bundle extras;

    public DisplayCodeParams(Bundle extras) {
        this.extras = extras;
    }
}
