/*
 * Reacts to a new push token by asking the registration scheduler to dispatch a TokenChangedTask
 * for the given platform and token. This happens only when the scheduler's pending token
 * collection is non-empty, and the call always returns Unit.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.api.PushPlatform;
import com.yandex.passport.internal.methods.MethodBase;
import com.yandex.passport.internal.methods.OnNewPushTokenMethod;
import com.yandex.passport.internal.push.PushRegistrationScheduler;
import com.yandex.passport.internal.push.TokenChangedTask;

import java.util.Collection;

public final class PushNotificationPerformer implements Performer {
    public final PushRegistrationScheduler pushService;

    public PushNotificationPerformer(PushRegistrationScheduler pushService) {
        this.pushService = pushService;
    }

    @Override
    public final Object perform(MethodBase method) {
        OnNewPushTokenMethod newTokenMethod = (OnNewPushTokenMethod) method;

        PushPlatform platform = (PushPlatform) newTokenMethod.platformArgument.value;
        String token = (String) newTokenMethod.tokenArgument.value;
        PushRegistrationScheduler scheduler = this.pushService;

        // With no pending tokens nothing is scheduled and the call returns at once, so an incoming
        // token alone does not start registration.
        boolean empty = ((Collection) scheduler.properties.pendingTokens).isEmpty();

        Object unit = kotlin.Unit.INSTANCE;
        if (empty) return unit;

        // The mode is resolved before the task is built and is handed to the dispatcher together
        // with the task.
        int registrationMode = scheduler.resolveRegistrationMode();
        TokenChangedTask task = new TokenChangedTask(scheduler.context, platform, token);

        scheduler.dispatcher.dispatch(registrationMode, task);

        return unit;
    }
}
