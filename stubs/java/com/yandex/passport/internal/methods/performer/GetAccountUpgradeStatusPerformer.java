// Stand-in: the sign-in SDK's GetAccountUpgradeStatusPerformer, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.methods.performer;

public class GetAccountUpgradeStatusPerformer {
    public GetAccountUpgradeStatusPerformer(com.yandex.passport.internal.core.accounts.AccountsDataProvider a0, com.yandex.passport.internal.upgrader.AccountUpgrader a1, com.yandex.passport.internal.report.reporters.AccountUpgradeReporter a2) {
    }
}
