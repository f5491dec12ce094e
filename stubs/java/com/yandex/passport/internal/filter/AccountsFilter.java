// Stand-in: the sign-in SDK's AccountsFilter, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.filter;

public class AccountsFilter {
    public AccountsFilter(com.yandex.passport.internal.filter.FilterRules a0, com.yandex.passport.common.common.AppInfoProvider a1, String a2, Object a3) {
    }
}
