// Stand-in: the sign-in SDK's RoundaboutUi (the account roundabout's layout), not in the tree; its anchor view (the list's constraints pin below it).
package com.yandex.passport.internal.ui.bouncer.roundabout;

public class RoundaboutUi {
    public final android.view.View anchorView;

    public RoundaboutUi(android.view.View anchorView) {
        this.anchorView = anchorView;
    }
}
