// Stand-in: the sign-in SDK's com.yandex.passport.internal.core.accounts.d_2 (a shrunk internal class the tree has no code for); app.di5.ComponentFactory's sign-in kinds name it; nothing in the tree calls its members.
package com.yandex.passport.internal.core.accounts;

public class d_2 {
    public d_2(com.yandex.passport.internal.core.accounts.g_2 a0, com.yandex.passport.internal.core.accounts.n_2 a1, com.yandex.passport.internal.analytics.L_2 a2, com.yandex.passport.internal.flags.i a3) {
    }
}
