package app.flags;

import app.dictionary.DictionaryDownloader;
import app.function.Function1;
import app.function.Function2;
import app.keys.LookupKey;
import app.settings2.BooleanSetting;
import coroutines2.ClickCallback;
import net.NetworkCallback;
import net.RequestParams;

import core.Failure;
import kotlin.Unit;
import java.io.IOException;

/**
 * kind picks one of three invoke behaviours. Kind 0 sends a boolean for a BooleanSetting, kind 1
 * cancels a DictionaryDownloader, and any other kind sends a boolean with LookupKey.version. The
 * NetworkCallback methods need target to be a ClickCallback.
 */
public final class CallbackAdapter implements Function1, NetworkCallback {
    public final int kind;
    public final Object handler;
    public final Object target;

    public CallbackAdapter(int kind, Object handler, Object target) {
        this.kind = kind;
        this.handler = handler;
        this.target = target;
    }

    @Override // net.NetworkCallback
    public void onResponse(RequestParams requestParams) {
        ((ClickCallback) this.target).resumeWith(requestParams);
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
                    ((DictionaryDownloader) this.handler).cancel();
                } catch (Throwable ignored) {
                }
                return Unit.INSTANCE;
            default:
                ((Boolean) argument).booleanValue();
                ((Function2) this.handler).invoke(((LookupKey) this.target).version, Boolean.valueOf(((Boolean) argument).booleanValue()));
                return Unit.INSTANCE;
        }
    }

    @Override // net.NetworkCallback
    public void onFailure(DictionaryDownloader dictionaryDownloader, IOException iOException) {
        // A failure on a canceled download is dropped, so target is never resumed in that case.
        if (!dictionaryDownloader.canceled) {
            ((ClickCallback) this.target).resumeWith(new Failure(iOException));
        }
    }
}
