// Stand-in: the sign-in SDK's BouncerErrorUi (the bouncer's error screen layout), not in the tree; its anchor view (the error view's constraints pin to it).
package com.yandex.passport.internal.ui.bouncer.error;

public class BouncerErrorUi {
    public final android.view.View anchorView;

    public BouncerErrorUi(android.view.View anchorView) {
        this.anchorView = anchorView;
    }
}
