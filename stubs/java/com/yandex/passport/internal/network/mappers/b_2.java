// Stand-in: the sign-in SDK's com.yandex.passport.internal.network.mappers.b_2 (a shrunk internal class the tree has no code for); app.di5.DefaultFactory creates it, nothing in the tree calls its members.
package com.yandex.passport.internal.network.mappers;

public class b_2 {
    public b_2() {
    }
}
