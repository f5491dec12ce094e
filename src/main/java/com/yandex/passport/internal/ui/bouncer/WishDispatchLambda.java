/*
 * Coroutine body that posts the bouncer's opening command through the activity component's wish
 * source. On a fresh start with select-account parameters it asks to select that account's uid. In
 * every other case it posts an activity-open command with the login properties.
 */
package com.yandex.passport.internal.ui.bouncer;

import android.os.Bundle;

import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.properties.SelectAccountParams;
import com.yandex.passport.internal.ui.bouncer.model.ActivityOpenCommand;
import com.yandex.passport.internal.ui.bouncer.model.SelectAccountCommand;
import com.yandex.passport.internal.util.ResultUtils;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.function.Function2;
import suspending.SuspendLambda;
import kotlin.Unit;

public final class WishDispatchLambda extends SuspendLambda implements Function2 {
    public final Bundle savedState;
    public final LoginProperties loginProperties;
    public final BouncerActivity activity;

    public WishDispatchLambda(Bundle bundle, LoginProperties properties, BouncerActivity activity, Continuation continuation) {
        super(2, continuation);
        savedState = bundle;
        loginProperties = properties;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new WishDispatchLambda(savedState, loginProperties, activity, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope scope = (CoroutineScope) object;
        // Runs the body once and returns Unit, without checking whether it suspended.
        WishDispatchLambda lambda = (WishDispatchLambda) create((Continuation) object2, scope);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed previous result is rethrown before any wish is posted.
        ResultUtils.throwOnFailure(result);
        BouncerComponent component = null;
        SelectAccountParams params = null;
        // params is assigned only when savedState is null, so a restored activity always takes the
        // else branch, even when select-account parameters exist.
        if (savedState == null && (params = loginProperties.getSelectAccountParams()) != null) {
            BouncerComponent component2 = activity.component;
            if (component2 != null) component = component2;
            component.getWishSource().postWish(new SelectAccountCommand(params.getUid(), loginProperties));
        } else {
            BouncerComponent component2 = activity.component;
            if (component2 != null) component = component2;
            component.getWishSource().postWish(new ActivityOpenCommand(loginProperties));
        }
        return Unit.INSTANCE;
    }
}
