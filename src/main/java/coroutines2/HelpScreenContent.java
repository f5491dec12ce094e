package coroutines2;

import kotlin.coroutines.Continuation;

/**
 * The timeout coroutine's look-up of the Delay that runs it (kotlinx's CoroutineContext.delay: the
 * context's dispatcher when it is a Delay, otherwise the default delay).
 */
public final class HelpScreenContent {
    private HelpScreenContent() {
    }

    public static Object prepare(Continuation continuation) {
        return kotlinx.coroutines.DelayKt.getDelay(continuation.getContext());
    }
}
