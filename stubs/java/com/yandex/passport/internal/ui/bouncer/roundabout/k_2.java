// Stand-in: the sign-in SDK's com.yandex.passport.internal.ui.bouncer.roundabout.k_2 (a shrunk internal class the tree has no code for); app.di5.ComponentFactory's sign-in kinds name it; nothing in the tree calls its members.
package com.yandex.passport.internal.ui.bouncer.roundabout;

public class k_2 {
    public k_2(java.util.List a0) {
    }
}
