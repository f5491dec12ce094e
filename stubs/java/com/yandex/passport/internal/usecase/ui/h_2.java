// Stand-in: the sign-in SDK's com.yandex.passport.internal.usecase.ui.h_2 (a shrunk internal class the tree has no code for); app.di5.ComponentFactory's sign-in kinds name it; nothing in the tree calls its members.
package com.yandex.passport.internal.usecase.ui;

public class h_2 {
    public h_2(com.yandex.passport.common.coroutine.a_2 a0, com.yandex.passport.internal.network.s_2 a1, com.yandex.passport.internal.helper.j_2 a2, com.yandex.passport.internal.core.tokens.b_2 a3) {
    }
}
