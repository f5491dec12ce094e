// Stand-in: the sign-in SDK's social network configuration lookup (shrunk x_2), not in the tree: the configuration of a binding's social network, here the value given.
package com.yandex.passport.internal;

public final class x_2 {
    private x_2() {
    }

    public static Object a(Object socialNetwork) {
        return socialNetwork;
    }
}
