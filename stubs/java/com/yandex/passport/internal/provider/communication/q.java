// Stand-in: the sign-in SDK's IPC module holder (shrunk q), not in the tree; b() (the module's shared object that app.inject.SingletonProvider kind 2 hands out) answers nothing.
package com.yandex.passport.internal.provider.communication;

public final class q {
    public static Object b() {
        return null;
    }
}
