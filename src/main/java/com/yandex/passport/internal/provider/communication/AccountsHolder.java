/*
 * Wraps a PushTokenSource in a final field so that PushTokenSuspendFunction can reach it through a
 * single holder object.
 */
package com.yandex.passport.internal.provider.communication;

import com.yandex.passport.data.network.PushTokenSource;

public final class AccountsHolder {

    public final PushTokenSource pushTokenSource;

    public AccountsHolder(PushTokenSource pushTokenSource) {
        this.pushTokenSource = pushTokenSource;
    }
}
