/*
 * A FrameLayout shown as a strip pinned to the top or bottom, applied by updateLayout from visible
 * and atBottom.
 */
package com.yandex.suggest.richview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

class ShadowView extends FrameLayout {
    public boolean atBottom;
    public final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2, 48);
    public boolean visible;

    public ShadowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Hidden clears the background and leaves the layout params as they were; visible sets gravity
     * 80 (bottom) or 48 (top) on the shared match-width, wrap-height params plus a matching
     * resource.
     */
    public final void updateLayout() {
        if (!this.visible) {
            setBackgroundResource(0);
            return;
        }
        this.layoutParams.gravity = this.atBottom ? 80 : 48;
        setLayoutParams(this.layoutParams);
        setBackgroundResource(this.atBottom ? 2131231521 : 2131231522);
    }
}
