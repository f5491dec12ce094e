package async;

import android.util.Log;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * The stories' coroutine exception handler: a failure of a job launched with it (the cyclic-errors
 * cleanup, the screen fetches) is logged under the tag and goes no further.
 */
public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final String tag;

    public CoroutineErrorHandler(String tag) {
        super(CoroutineExceptionHandler.Key);
        this.tag = tag;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Log.e(tag, "Coroutine failed", exception);
    }
}
