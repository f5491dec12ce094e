// Stand-in: the sign-in SDK's ExperimentsFetcher, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.flags.experiments;

public class ExperimentsFetcher {
    public ExperimentsFetcher(Object a0, Object a1, Object a2, Object a3) {
    }
}
