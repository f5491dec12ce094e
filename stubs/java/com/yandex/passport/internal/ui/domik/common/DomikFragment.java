// Stand-in: the sign-in SDK's login-step fragment (domik DomikFragment), not in the tree: its continue step does nothing.
package com.yandex.passport.internal.ui.domik.common;

public class DomikFragment {
    public void onContinue() {
    }
}
