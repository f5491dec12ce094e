// Stand-in: the sign-in SDK's progress holder behind a lottie animation (shrunk c_2), not in the tree; the member its callers call, doing nothing.
package com.yandex.passport.common.ui.view;

public class c_2 {
    /** Ends the progress that the animation shows: there is none here. */
    public void a() {
    }
}
