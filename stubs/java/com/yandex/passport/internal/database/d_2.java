// Stand-in: the sign-in SDK's com.yandex.passport.internal.database.d_2 (a shrunk internal class the tree has no code for); app.di5.ComponentFactory's sign-in kinds name it; nothing in the tree calls its members.
package com.yandex.passport.internal.database;

public class d_2 {
    public d_2(android.content.Context a0, com.yandex.passport.internal.usecase.j_2 a1, com.yandex.passport.internal.usecase.i a2) {
    }
}
