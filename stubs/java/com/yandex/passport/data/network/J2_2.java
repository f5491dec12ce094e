// Stand-in: the sign-in SDK's com.yandex.passport.data.network.J2_2 (a shrunk internal class the tree has no code for); app.di5.ComponentFactory's sign-in kinds name it; nothing in the tree calls its members.
package com.yandex.passport.data.network;

public class J2_2 {
    public J2_2(com.yandex.passport.common.coroutine.a_2 a0, com.yandex.passport.common.network.H_2 a1, com.yandex.passport.internal.network.b_2 a2, Object a3, Object a4, com.yandex.passport.data.network.F2_2 a5) {
    }
}
