// Stand-in: the sign-in SDK's com.yandex.passport.internal.analytics.w_2 (a shrunk internal class the tree has no code for); app.di5.ComponentFactory's sign-in kinds name it; nothing in the tree calls its members.
package com.yandex.passport.internal.analytics;

public class w_2 {
    public w_2() {
    }
}
