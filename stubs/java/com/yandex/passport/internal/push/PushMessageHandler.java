// Stand-in: the sign-in SDK's PushMessageHandler, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.push;

public class PushMessageHandler implements javax.inject.Provider<Object> {
    public static final PushMessageHandler INSTANCE = new PushMessageHandler();
    /** Builds nothing: the sign-in service is not here. */
    public Object get() {
        return null;
    }
    /** Whether the payload is one the SDK handles: none is. */
    public static boolean isValidPayload(Object payload) {
        return false;
    }
    /** The intent that starts the push work: there is none. */
    public android.content.Intent createIntent() {
        return null;
    }
    /** The task that does the push work: there is none. */
    public ContentCacheEntry createTask() {
        return null;
    }
}
