// Stand-in: the sign-in SDK's FilterRules, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.filter;

public class FilterRules {
}
