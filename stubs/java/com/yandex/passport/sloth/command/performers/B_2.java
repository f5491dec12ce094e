// Stand-in: the sign-in SDK's com.yandex.passport.sloth.command.performers.B_2 (a shrunk internal class the tree has no code for); app.di5.DefaultFactory creates it, nothing in the tree calls its members.
package com.yandex.passport.sloth.command.performers;

public class B_2 {
    public B_2() {
    }
}
