// Stand-in: the sign-in SDK's web card UI (HelpScreenContent), not in the tree; only the card's current size state, read by the card's outline (ClipOutlineProvider kind 2: cornerStyle.radius) and animated in place (sizeState): one object under both names.
package com.yandex.passport.internal.ui.sloth.webcard;

public class HelpScreenContent {
    public final WebCardSizeState sizeState = new WebCardSizeState();
    public final WebCardSizeState cornerStyle = sizeState;

    public HelpScreenContent() {
    }
}
