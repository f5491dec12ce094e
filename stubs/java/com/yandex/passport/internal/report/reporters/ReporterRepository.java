// Stand-in: the sign-in SDK's ReporterRepository, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.report.reporters;

public class ReporterRepository {
    public ReporterRepository(android.content.Context a0, com.yandex.passport.internal.core.accounts.AccountRepository a1, com.yandex.passport.internal.core.accounts.AccountsDataProvider a2, com.yandex.passport.internal.push.PushTokenProvider a3, com.yandex.passport.data.network.core.ErrorMapper a4, com.yandex.passport.internal.network.UrlFactory a5, com.yandex.passport.internal.report.EventReporter a6, com.yandex.passport.internal.features.FeatureFlags a7) {
    }

    /** The reporters' account check, in its compiled suspend form: the stand-in has no accounts to check. */
    public Object checkAccounts(kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    /** The reporters' timestamp check, in its compiled suspend form: nothing to check. */
    public Object checkTimestamp(kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
