// Stand-in: the sign-in SDK's com.yandex.passport.internal.ui.bouncer.roundabout.j_2 (a shrunk internal class the tree has no code for); app.di5.ComponentFactory's sign-in kinds name it; nothing in the tree calls its members.
package com.yandex.passport.internal.ui.bouncer.roundabout;

public class j_2 {
    public static final j_2 i = new j_2();
    public static final j_2 j = new j_2();
    public static final j_2 k = new j_2();
    public static final j_2 l = new j_2();

    public j_2() {
    }
}
