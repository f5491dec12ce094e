// Stand-in: the sign-in SDK's com.yandex.passport.internal.sloth.performers.webcard.j_2 (a shrunk internal class the tree has no code for); app.di5.DefaultFactory creates it, nothing in the tree calls its members.
package com.yandex.passport.internal.sloth.performers.webcard;

public class j_2 {
    public j_2() {
    }
}
