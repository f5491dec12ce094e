// Stand-in: the sign-in SDK's com.yandex.passport.common.coroutine.b_2 (a shrunk internal class the tree has no code for); app.di5.DefaultFactory creates it, nothing in the tree calls its members.
package com.yandex.passport.common.coroutine;

public class b_2 {
    public b_2() {
    }
}
