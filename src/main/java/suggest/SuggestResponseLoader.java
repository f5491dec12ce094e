/*
 * Coroutine body that runs an HTTP request and parses the reply into a SuggestResponse. invoke
 * builds a fresh instance through create and starts it with Unit. invokeSuspend calls
 * executeWithCheck directly, with no suspension point, and takes the InputStream from the result's
 * fourth slot. It parses that stream with a new adapter from SuggestResponseAdapterFactory and
 * closes the stream on both the success and the failure path. The result is null when the reply
 * carries no stream.
 */
package suggest;

import app.di.HttpClientRequest;
import app.di.HybridHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.function.Function2;
import suspending.SuspendLambda;
import paint.PaintUtils;

import com.yandex.passport.internal.util.r_2;
import com.yandex.searchlib.json.JsonAdapter;
import com.yandex.suggest.SuggestResponse;
import com.yandex.suggest.json.SuggestResponseAdapterFactory;

import java.io.InputStream;

public final class SuggestResponseLoader extends SuspendLambda implements Function2 {
    public final HttpClientRequest request;

    public SuggestResponseLoader(HttpClientRequest request, Continuation continuation) {
        super(2, continuation);
        this.request = request;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new SuggestResponseLoader(request, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        return ((SuggestResponseLoader) create((Continuation) continuationArg, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        r_2.W(value);
        HybridHolder holder = this.request.executeWithCheck();
        JsonAdapter adapter = new SuggestResponseAdapterFactory().get();
        SuggestResponse suggestResponse = null;
        InputStream inputStream = (InputStream) holder.fourth;
        // With no stream nothing is parsed or closed, and null is returned.
        if (inputStream != null) {
            try {
                suggestResponse = (SuggestResponse) adapter.parse(inputStream);
            } catch (Throwable th) {
                try {
                    // parse's IOException goes on unchecked (a suspend body declares none)
                    if (th instanceof java.io.IOException) throw new java.io.UncheckedIOException((java.io.IOException) th);
                    if (th instanceof Error) throw (Error) th;
                    throw (RuntimeException) th;
                } finally {
                    PaintUtils.closeFinally(inputStream, th);
                }
            }
            // Reached only after a successful parse, because the catch block always throws. The
            // stream is closed with no pending throwable.
            PaintUtils.closeFinally(inputStream, null);
        }
        return suggestResponse;
    }
}
