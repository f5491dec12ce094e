// Stand-in: the sign-in SDK's domik screen with a scrolling form (shrunk j_2), not in the tree; the field its callers read.
package com.yandex.passport.internal.ui.domik.common;

import android.widget.ScrollView;

public class j_2 {
    /** The screen's scroll view. */
    public ScrollView B0;
}
