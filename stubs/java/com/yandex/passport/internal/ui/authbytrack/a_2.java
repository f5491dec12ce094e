// Stand-in: the sign-in SDK's screen factory of a track (shrunk a_2), not in the tree: kind 1 the external-action screen, kind 3 the phone-number screen (plain fragments that render nothing).
package com.yandex.passport.internal.ui.authbytrack;

public class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    /** The screen of this kind for the track. */
    public Object a(Object track) {
        return kind == 3 ? new com.yandex.passport.internal.ui.domik.phone_number.a_2()
                : new com.yandex.passport.internal.ui.domik.extaction.a_2();
    }
}
