// Stand-in: the sign-in SDK's login-step screen (shrunk domik b_2), not in the tree: t0 (its next-step action once the code is entered), which does nothing here.
package com.yandex.passport.internal.ui.domik.common;

public class b_2 {
    public void t0() {
    }
}
