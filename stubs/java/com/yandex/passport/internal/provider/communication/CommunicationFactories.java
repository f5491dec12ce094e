// Stand-in: the sign-in SDK's CommunicationFactories, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.provider.communication;

public class CommunicationFactories implements javax.inject.Provider<Object> {
    public static final CommunicationFactories PASSPORT_REQUESTS_MAPPER = new CommunicationFactories();
    public static final CommunicationFactories IPC_PROPERTIES_HOLDER = new CommunicationFactories();
    /** Builds nothing: the sign-in service is not here. */
    public Object get() {
        return null;
    }
}
