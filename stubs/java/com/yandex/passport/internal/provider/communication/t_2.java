// Stand-in: the sign-in SDK's com.yandex.passport.internal.provider.communication.t_2 (a shrunk internal class the tree has no code for); app.di5.DefaultFactory creates it, nothing in the tree calls its members.
package com.yandex.passport.internal.provider.communication;

public class t_2 {
    public t_2() {
    }
}
