/*
 * Coroutine body that sends one prepared OkHttp request on the controller's client and discards
 * the result. create copies the controller and the request into a fresh instance for each run.
 * invokeSuspend executes the call, closes the body and returns Unit.
 */
package app.network;

import ime.text.ImeController;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.ResultKt;

import suspending.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.function.Function2;

import okhttp3.Request;
import okhttp3.ResponseBody;

import okhttp3.OkHttpClient;

public final class CancelRequestAction extends SuspendLambda implements Function2 {
    public Object scope;
    public final ImeController controller;
    public final Request environment;

    public CancelRequestAction(ImeController imeController, Request appEnvironment, Continuation continuation) {
        super(2, continuation);
        this.controller = imeController;
        this.environment = appEnvironment;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        CancelRequestAction cancelRequestAction = new CancelRequestAction(this.controller, this.environment, continuation);
        cancelRequestAction.scope = obj;
        return cancelRequestAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CancelRequestAction) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before any network work starts.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        try {
            // One call of the request on the controller's client (OkHttpClient.newCall(request).execute()).
            ResponseBody body = ((OkHttpClient) this.controller.first).newCall(this.environment).execute().body();
            if (body != null) {
                // Closing the body releases the connection back to the client, since the response
                // content is never read.
                body.close();
            }
        } catch (Throwable unused) {
        }
        return Unit.INSTANCE;
    }
}
