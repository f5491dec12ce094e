// Stand-in: the sign-in SDK's screens' helpers (shrunk b_2), not in the tree: q0 builds a track's screen with the given factory.
package com.yandex.passport.internal.ui.domik.base;

public final class b_2 {
    private b_2() {
    }

    public static Object q0(Object track, com.yandex.passport.internal.ui.authbytrack.a_2 factory) {
        return factory.a(track);
    }
}
