// Stand-in: the sign-in SDK's ApiService, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.data.network;

public class ApiService {
    public ApiService(Object a0, Object a1, Object a2, Object a3, Object a4) {
    }
    /** Compiled-form suspend request: no sign-in service here, so no result. */
    public Object setExpSettings(Object params, Object continuation) {
        return null;
    }
}
