// Stand-in: the sign-in SDK's Announcer, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.core.announcing;

public class Announcer {
    public Announcer(android.content.Context a0) {
    }
}
