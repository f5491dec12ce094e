// Stand-in: the sign-in SDK's com.yandex.passport.common.coroutine.a_2 (a shrunk internal class the tree has no code for); app.di5.ComponentFactory's sign-in kinds name it; nothing in the tree calls its members.
package com.yandex.passport.common.coroutine;

public class a_2 {
    public a_2() {
    }
}
