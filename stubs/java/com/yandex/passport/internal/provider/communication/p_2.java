// Stand-in: the sign-in SDK's com.yandex.passport.internal.provider.communication.p_2 (a shrunk internal class the tree has no code for); app.di5.DefaultFactory creates it, nothing in the tree calls its members.
package com.yandex.passport.internal.provider.communication;

public class p_2 {

    /** The items the DI factory hands it (empty). */
    public java.util.List<?> a;
    public p_2() {
    }
}
