// Stand-in: the sign-in SDK's login-step fragment (domik DomikFragment), not in the tree: its continue step does nothing.
package com.yandex.passport.internal.ui.domik.common;

public class DomikFragment {
    /** The step's bottom button (the stand-in has no views: none). */
    public android.view.View actionButton;

    /** The step's scrolling content above the button (none). */
    public android.view.View scrollableContent;

    public void onContinue() {
    }
}
