// Stand-in: the sign-in SDK's web card size state, not in the tree; the fields its users read and write (the card's gravity, corner radius, margins and height in px; WebCardSizeAnimatorListener animates them).
package com.yandex.passport.internal.ui.sloth.webcard;

public class WebCardSizeState {
    public int gravity;
    public float radius;
    public int verticalMargin;
    public int horizontalMargin;
    public int height;

    public WebCardSizeState() {
    }
}
