// Stand-in: the sign-in SDK's DeviceAuthorizationSubmitRequest, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.data.network;

public class DeviceAuthorizationSubmitRequest {
    public DeviceAuthorizationSubmitRequest(Object a0, Object a1, Object a2, Object a3, Object a4) {
    }
    /** Compiled-form suspend request: no sign-in service here, so no result. */
    public Object execute(Object params, Object continuation) {
        return null;
    }
}
