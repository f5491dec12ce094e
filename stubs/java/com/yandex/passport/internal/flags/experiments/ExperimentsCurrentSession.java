// Stand-in: the sign-in SDK's ExperimentsCurrentSession, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.flags.experiments;

public class ExperimentsCurrentSession {
    public ExperimentsCurrentSession(android.content.Context a0) {
    }
}
