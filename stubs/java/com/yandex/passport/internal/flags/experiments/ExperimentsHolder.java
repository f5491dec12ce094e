// Stand-in: the sign-in SDK's ExperimentsHolder, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.flags.experiments;

public class ExperimentsHolder {
    public ExperimentsHolder() {
    }

    /** The sign-in SDK's experiments over its config, preferences file, excluder, reporter, common event params and current session: the stand-in holds none. */
    public ExperimentsHolder(Object config, android.content.SharedPreferences preferences, ExperimentsExcluder excluder,
            com.yandex.passport.internal.report.reporters.ExperimentHolderReporter reporter,
            Object commonParams, ExperimentsCurrentSession currentSession) {
    }
}
