// Stand-in: the sign-in SDK's GroupAccountsMiddleware, not in the tree; the bouncer's account-grouping middleware over its use case (SwitchProvider kind 5); groups nothing.
package com.yandex.passport.internal.ui.bouncer.model.middleware;

public class GroupAccountsMiddleware {
    public GroupAccountsMiddleware(Object a0) {
    }
}
