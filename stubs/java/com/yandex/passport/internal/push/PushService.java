// Stand-in: the sign-in SDK's PushService, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.push;

public class PushService {
    /** Builds the payloads of incoming pushes. */
    public com.yandex.passport.internal.push.PushPayloadFactory payloadFactory;
    /** The signed-in account of the uid: there is none. */
    public com.yandex.passport.internal.ModernAccount findAccount(long uid) {
        return null;
    }
    /** Compiled-form suspend calls: no sign-in service here, so no result. */
    public static Object resolveAccount(PushService service, Object payload, Object continuation) {
        return null;
    }
    public static Object handlePicturePush(PushService service, Object payload, Object continuation) {
        return null;
    }
}
