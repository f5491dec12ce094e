// Stand-in: the sign-in SDK's NetworkFactory, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.data.network;

public class NetworkFactory implements javax.inject.Provider<Object> {
    public NetworkFactory(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, int a6) {
    }
    /** Builds nothing: the sign-in service is not here. */
    public Object get() {
        return null;
    }
}
