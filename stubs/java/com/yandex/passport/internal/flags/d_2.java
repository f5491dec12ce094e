// Stand-in: the sign-in SDK's com.yandex.passport.internal.flags.d_2 (a shrunk internal class the tree has no code for); app.di5.DefaultFactory creates it, nothing in the tree calls its members.
package com.yandex.passport.internal.flags;

public class d_2 {
    public d_2() {
    }
}
