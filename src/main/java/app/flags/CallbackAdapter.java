package app.flags;

import okhttp3.Call;
import app.function.Function1;
import app.function.Function2;
import app.keys.LookupKey;
import app.settings2.BooleanSetting;
import kotlin.coroutines.Continuation;
import okhttp3.Callback;
import okhttp3.Response;

import kotlin.ResultKt;
import kotlin.Unit;
import java.io.IOException;

/**
 * kind picks one of three invoke behaviours. Kind 0 sends a boolean for a BooleanSetting, kind 1
 * cancels a DictionaryDownloader, and any other kind sends a boolean with LookupKey.version. The
 * okhttp Callback methods need target to be the awaiting Continuation.
 */
public final class CallbackAdapter implements Function1, Callback {
    public final int kind;
    public final Object handler;
    public final Object target;

    public CallbackAdapter(int kind, Object handler, Object target) {
        this.kind = kind;
        this.handler = handler;
        this.target = target;
    }

    @Override // okhttp3.Callback
    public void onResponse(Call call, Response requestParams) {
        ((Continuation) this.target).resumeWith(requestParams);
    }

    @Override // app.function.Function1
    public final Object invoke(Object argument) {
        switch (this.kind) {
            // argument must be a non-null Boolean. A null throws on unboxing before the handler
            // runs.
            case 0:
                ((Boolean) argument).booleanValue();
                ((Function2) this.handler).invoke((BooleanSetting) this.target, Boolean.valueOf(((Boolean) argument).booleanValue()));
                return Unit.INSTANCE;
            case 1:
                Throwable cause = (Throwable) argument;
                // errors while cancelling are ignored
                try {
                    ((Call) this.handler).cancel();
                } catch (Throwable ignored) {
                }
                return Unit.INSTANCE;
            default:
                ((Boolean) argument).booleanValue();
                ((Function2) this.handler).invoke(((LookupKey) this.target).getVersion(), Boolean.valueOf(((Boolean) argument).booleanValue()));
                return Unit.INSTANCE;
        }
    }

    @Override // okhttp3.Callback
    public void onFailure(Call dictionaryDownloader, IOException iOException) {
        // A failure on a canceled download is dropped, so target is never resumed in that case.
        if (!dictionaryDownloader.isCanceled()) {
            ((Continuation) this.target).resumeWith(ResultKt.createFailure(iOException));
        }
    }
}
