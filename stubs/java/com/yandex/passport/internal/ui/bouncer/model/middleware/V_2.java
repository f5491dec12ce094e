// Stand-in: the sign-in SDK's com.yandex.passport.internal.ui.bouncer.model.middleware.V_2 (a shrunk internal class the tree has no code for); app.di5.DefaultFactory creates it, nothing in the tree calls its members.
package com.yandex.passport.internal.ui.bouncer.model.middleware;

public class V_2 {
    public V_2() {
    }
}
