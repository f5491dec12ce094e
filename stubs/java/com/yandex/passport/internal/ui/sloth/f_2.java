// Stand-in: the sign-in SDK's com.yandex.passport.internal.ui.sloth.f_2 (a shrunk internal class the tree has no code for); app.di5.DefaultFactory creates it, nothing in the tree calls its members.
package com.yandex.passport.internal.ui.sloth;

public class f_2 {
    public f_2(com.yandex.passport.internal.ui.e_2 helper) {
    }
}
