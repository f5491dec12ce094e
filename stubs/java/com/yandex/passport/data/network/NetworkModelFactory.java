// Stand-in: the sign-in SDK's NetworkModelFactory, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.data.network;

public class NetworkModelFactory implements javax.inject.Provider<Object> {
    public NetworkModelFactory(Object a0, Object a1, Object a2, Object a3, Object a4, int a5) {
    }
    /** Builds nothing: the sign-in service is not here. */
    public Object get() {
        return null;
    }
}
