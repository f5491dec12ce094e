// Stand-in: the sign-in SDK's com.yandex.passport.sloth.command.performers.o_2 (a shrunk internal class the tree has no code for); app.di5.ComponentFactory's sign-in kinds name it; nothing in the tree calls its members.
package com.yandex.passport.sloth.command.performers;

public class o_2 {
    public o_2(com.yandex.passport.sloth.data.SlothParams a0, com.yandex.passport.sloth.v_2 a1, com.yandex.passport.sloth.X_2 a2, com.yandex.passport.sloth.W_2 a3) {
    }
}
