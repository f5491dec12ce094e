// Stand-in: the sign-in SDK's StoriesContent, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.push;

public class StoriesContent {
    public StoriesContent(android.content.Context a0, com.yandex.passport.internal.push.AiFeaturesController a1, com.yandex.passport.internal.push.PushHelper a2) {
    }
    /** Compiled-form suspend call: no sign-in service here, so no result. */
    public Object process(Object first, Object second, Object continuation) {
        return null;
    }
}
