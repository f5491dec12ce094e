// Stand-in: the sign-in SDK's com.yandex.passport.internal.sloth.performers.usermenu.i (a shrunk internal class the tree has no code for); app.di5.DefaultFactory creates it, nothing in the tree calls its members.
package com.yandex.passport.internal.sloth.performers.usermenu;

public class i {
    public i() {
    }
}
