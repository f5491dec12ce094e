/*
 * Handles an OnAccountUpgradeDeclinedMethod by running an AccountUpgradeDeclinedAction through
 * CommonUtils.runSuspendCatchingAlt. The action receives this performer and so its upgrader, and
 * the result is returned unchanged.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.methods.OnAccountUpgradeDeclinedMethod;
import com.yandex.passport.internal.methods.MethodBase;
import com.yandex.passport.internal.upgrader.AccountUpgrader;

import app.common.helpers.CommonUtils;

public final class UpgradePerformer implements Performer {
    public final AccountUpgrader upgrader;

    public UpgradePerformer(AccountUpgrader upgrader) {
        this.upgrader = upgrader;
    }

    @Override
    public final Object perform(MethodBase method) {
        OnAccountUpgradeDeclinedMethod declinedMethod = (OnAccountUpgradeDeclinedMethod) method;


        AccountUpgradeDeclinedAction action = new AccountUpgradeDeclinedAction(this, declinedMethod, null);

        // Unlike the accounts and token performers, the result here is neither checked nor
        // rewrapped.
        return CommonUtils.runSuspendCatchingAlt(action);
    }
}
