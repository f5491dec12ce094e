/*
 * Activity result contract that switches the current account through the global router.
 * createIntent turns SetCurrentAccountProperties into a router intent, and the wrapper's
 * AuthInteractor brackets that build with beginCall. parseResult maps the intent and result code
 * to a boxed value: on success, the mapper's output; otherwise a Failure that carries either the
 * exception from the extras or ActionForbiddenException.
 */
package com.yandex.passport.internal.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.contract.IntentContract;
import com.yandex.passport.internal.properties.SetCurrentAccountProperties;
import com.yandex.passport.api.exception.ActionForbiddenException;
import com.yandex.passport.internal.InternalUtils;
import com.yandex.passport.internal.ui.router.GlobalRouterActivity;
import com.yandex.passport.internal.ui.router.RouterIntents;
import kotlin.Result.Failure;
import kotlin.Result;
import com.yandex.passport.internal.util.ResultBox;
import fonts.UidResultMapper;

import java.io.Serializable;

public final class GlobalRouterContract extends IntentContract {
    public final UidResultMapper interactor;
    public final AuthResultWrapper logger;

    public GlobalRouterContract(UidResultMapper interactor, AuthResultWrapper logger) {
        this.interactor = interactor;
        this.logger = logger;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        SetCurrentAccountProperties properties = (SetCurrentAccountProperties) input;
        AuthInteractor authInteractor = (AuthInteractor) this.logger.result;
        // beginCall runs before the intent is built. Only a RuntimeException from the build
        // reaches endCallWithError, and it is rethrown so the caller still gets the failure.
        authInteractor.beginCall();
        try {
            // Reading this field makes sure GlobalRouterActivity is initialised first.
            int routerInit = GlobalRouterActivity.INIT_FLAG;
            return RouterIntents.setCurrentAccountIntent(context,
                    InternalUtils.createSetCurrentAccountProperties(properties));
        } catch (RuntimeException e) {
            authInteractor.endCallWithError(e);
            throw e;
        }
    }

    @Override
    public Object parseResult(Intent intent, int resultCode) {
        Object result;
        // A null intent counts as forbidden whatever the code, even -1.
        if (intent == null) {
            result = new Failure(new ActionForbiddenException());
        } else if (resultCode == -1) {
            result = this.interactor.invoke(intent);
        } else if (resultCode == 13) {
            Bundle extras = intent.getExtras();
            Exception exception = null;
            if (extras != null) {
                Serializable s = extras.getSerializable("exception");
                if (s instanceof Exception) {
                    exception = (Exception) s;
                }
            }
            if (exception != null) {
                result = new Failure(exception);
            } else {
                result = new Failure(new ActionForbiddenException());
            }
        } else {
            result = new Failure(new ActionForbiddenException());
        }
        // Every branch ends here, so failures are boxed as well.
        return ResultBox.box(result);
    }
}
