package coroutines2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * kotlinx's CancellableContinuationImpl under its shrunk name, built as l_2(resumeMode, delegate) and
 * with the members the decompiled suspendCancellableCoroutine bodies call: s() initCancellability,
 * v(cause) cancel, r() getResult.
 */
public class l_2<T> extends CancellableContinuationImpl<T> {
    public l_2(int resumeMode, Continuation<? super T> delegate) {
        super(delegate, resumeMode);
    }

    public void s() {
        initCancellability();
    }

    public boolean v(Throwable cause) {
        return cancel(cause);
    }

    public Object r() {
        return getResult();
    }
}
