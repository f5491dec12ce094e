// Stand-in: the sign-in SDK's com.yandex.passport.common.a_2 (a shrunk internal class the tree has no code for); app.di5.ComponentFactory's sign-in kinds name it; its static a() is the SDK clock's current time (DispatchLambda3 stamps a fetched user info with it).
package com.yandex.passport.common;

public class a_2 {
    public a_2() {
    }

    /** The current time in ms, as the SDK's clock gives it. */
    public static long a() {
        return System.currentTimeMillis();
    }
}
