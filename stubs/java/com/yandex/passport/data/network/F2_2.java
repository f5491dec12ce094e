// Stand-in: the sign-in SDK's com.yandex.passport.data.network.F2_2 (a shrunk internal class the tree has no code for); app.di5.ComponentFactory's sign-in kinds name it; nothing in the tree calls its members.
package com.yandex.passport.data.network;

public class F2_2 {
    public F2_2() {
    }
}
