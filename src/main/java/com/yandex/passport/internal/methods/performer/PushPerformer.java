/*
 * Hands a received push message to a PushBundleDelivery action run through
 * CommonUtils.runSuspendCatching. That call's result is returned directly, with no further
 * wrapping of errors.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.methods.MethodBase;
import com.yandex.passport.internal.methods.OnPushMessageReceivedMethod;
import com.yandex.passport.internal.push.PushService;

import app.common.helpers.CommonUtils;

public final class PushPerformer implements Performer {
    public final PushService pushQueue;

    public PushPerformer(PushService pushQueue) {
        this.pushQueue = pushQueue;
    }

    @Override
    public final Object perform(MethodBase method) {
        // Any method other than OnPushMessageReceivedMethod fails this cast before the action
        // runs.
        OnPushMessageReceivedMethod messageMethod = (OnPushMessageReceivedMethod) method;

        PushBundleDelivery deliverPushBundleAction = new PushBundleDelivery(this, messageMethod, null);
        return CommonUtils.runSuspendCatching(deliverPushBundleAction);
    }
}
