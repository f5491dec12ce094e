// Stand-in: the sign-in SDK's MapperFactories, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.network.mappers;

public class MapperFactories implements javax.inject.Provider<Object> {
    public static final MapperFactories USER_INFO_DATA_MAPPER = new MapperFactories();
    /** Builds nothing: the sign-in service is not here. */
    public Object get() {
        return null;
    }
}
