package webview.coroutines;

import kotlin.Unit;

import com.yandex.passport.internal.ui.webview.c_2;
import com.yandex.passport.internal.util.r_2;

import coroutines2.D_2;
import coroutines2.y_2;
import coroutines2.CoroutineLauncher;

/**
 * Creates one shared deferred per stateHost and hands it out. Later runs return the cached one.
 */
public final class FetchStateCoroutine extends K9.j_2 implements S9.e_2 {
    public Object scope;

    public final c_2 stateHost;

    public final WebViewStateHost target;

    public FetchStateCoroutine(c_2 stateHost, WebViewStateHost webViewStateHost, I9.f_2 continuation) {
        super(2, continuation);
        this.stateHost = stateHost;
        this.target = webViewStateHost;
    }

    @Override
    public final I9.f_2 g(I9.f_2 continuation, Object obj) {
        // Each call returns a fresh instance bound to the given scope, so runs never share the
        // scope field.
        FetchStateCoroutine fetchStateCoroutine = new FetchStateCoroutine(this.stateHost, this.target, continuation);
        fetchStateCoroutine.scope = obj;
        return fetchStateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y_2 coroutineScope = (y_2) obj;
        return ((FetchStateCoroutine) g((I9.f_2) obj2, coroutineScope)).k(Unit.INSTANCE);
    }

    @Override
    public final Object k(Object obj) {
        r_2.W(obj);
        y_2 coroutineScope = (y_2) this.scope;
        c_2 stateHost = this.stateHost;
        D_2 deferred = (D_2) stateHost.b;
        // The deferred is created only while stateHost.b is null. Every later call returns the
        // same object and starts nothing new.
        if (deferred == null) {
            deferred = z_2.f(coroutineScope, null, new ConfigHolder(this.target, null), 3);
            // Stored before the observer is launched, so the observer and any later caller see the
            // same deferred.
            stateHost.b = deferred;
            // Launched in the same scope as the deferred it watches, and only once, together with
            // its creation.
            CoroutineLauncher.launch(coroutineScope, null, new ResultObserver(deferred, stateHost, null), 3);
        }
        return deferred;
    }
}
