/*
 * Declares four state-host operations; fetchState must get an EnvironmentAwaitContinuation, while
 * handleEvent and awaitFinish accept any ContinuationImpl.
 */
package webview.coroutines;

import androidx.recyclerview.widget.T_2;

public interface WebViewStateHost {
    Environment2 createTarget(T_2 recyclerView);

    Object fetchState(Object input, EnvironmentAwaitContinuation continuation);

    Object handleEvent(Object input, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);

    Object awaitFinish(kotlin.coroutines.jvm.internal.ContinuationImpl continuation);
}
