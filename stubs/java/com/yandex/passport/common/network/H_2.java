// Stand-in: the sign-in SDK's com.yandex.passport.common.network.H_2 (a shrunk internal class the tree has no code for); app.di5.ComponentFactory's sign-in kinds name it; nothing in the tree calls its members.
package com.yandex.passport.common.network;

public class H_2 {
    public H_2() {
    }
}
