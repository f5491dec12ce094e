// Stand-in: the sign-in SDK's com.yandex.passport.internal.network.a_2 (a shrunk internal class the tree has no code for); app.di5.ComponentFactory's sign-in kinds name it; nothing in the tree calls its members.
package com.yandex.passport.internal.network;

public class a_2 {
    public a_2(com.yandex.passport.internal.analytics.w_2 a0, com.yandex.passport.common.a_2 a1, com.yandex.passport.internal.report.reporters.Q_2 a2) {
    }
}
