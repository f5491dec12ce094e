package com.yandex.passport.internal.provider.communication;

/** The shrunk factory that the connector makes its pending service Messenger with. */
final class z_2 {
    private z_2() {
    }

    static ga.r_2 a() {
        return new ga.r_2();
    }
}
