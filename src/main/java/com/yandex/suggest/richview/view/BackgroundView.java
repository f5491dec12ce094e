/*
 * A FrameLayout whose corner style and night flag select a resource id in getBackgroundResource;
 * extraPadding is only stored here.
 */
package com.yandex.suggest.richview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

class BackgroundView extends FrameLayout {
    public boolean night;
    public int extraPadding = 0;
    public int cornerStyle = 0;

    public BackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Styles 2 and 1 each pick between two ids by night; any other style, the default 0 included,
     * yields -1.
     */
    public final int getBackgroundResource() {
        if (this.cornerStyle == 2) {
            return this.night ? 2131231489 : 2131231490;
        } else if (this.cornerStyle == 1) {
            return this.night ? 2131231493 : 2131231494;
        } else {
            return -1;
        }
    }
}
