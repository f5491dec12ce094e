// Stand-in: the sign-in SDK's ExperimentsExcluder, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.flags.experiments;

public class ExperimentsExcluder {
    public ExperimentsExcluder(android.content.Context a0) {
    }
}
