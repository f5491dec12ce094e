// Stand-in: the sign-in SDK's com.yandex.passport.internal.ui.bouncer.model.middleware.f_2 (a shrunk internal class the tree has no code for); app.di5.DefaultFactory creates it, nothing in the tree calls its members.
package com.yandex.passport.internal.ui.bouncer.model.middleware;

public class f_2 {
    public f_2() {
    }
}
