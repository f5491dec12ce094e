/*
 * Coroutine body that starts a ConfigHolder for target only while stateHost.b is null and returns
 * what b holds. On such a run it calls z_2.f in the given scope, stores the result in b and
 * launches a ResultObserver for it in the same scope; runs that find b already set skip both steps
 * and return the stored object.
 */
package webview.coroutines;

import kotlin.Unit;

import com.yandex.passport.internal.ui.webview.c_2;
import com.yandex.passport.internal.util.r_2;

import coroutines2.D_2;
import kotlinx.coroutines.CoroutineScope;
import coroutines2.CoroutineLauncher;

public final class FetchStateCoroutine extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;

    public final c_2 stateHost;

    public final WebViewStateHost target;

    public FetchStateCoroutine(c_2 stateHost, WebViewStateHost webViewStateHost, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.stateHost = stateHost;
        this.target = webViewStateHost;
    }

    /**
     * Builds a fresh instance bound to the given continuation and keeps obj as its scope, so each
     * invoke runs on its own copy.
     */
    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        FetchStateCoroutine fetchStateCoroutine = new FetchStateCoroutine(this.stateHost, this.target, continuation);
        fetchStateCoroutine.scope = obj;
        return fetchStateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((FetchStateCoroutine) create((kotlin.coroutines.Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        r_2.W(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        c_2 stateHost = this.stateHost;
        D_2 deferred = (D_2) stateHost.b;
        if (deferred == null) {
            // Stored in b before the observer is launched; a later run that finds b set returns it
            // and starts nothing new.
            deferred = z_2.f(coroutineScope, null, new ConfigHolder(this.target, null), 3);
            stateHost.b = deferred;
            CoroutineLauncher.launch(coroutineScope, null, new ResultObserver(deferred, stateHost, null), 3);
        }
        return deferred;
    }
}
