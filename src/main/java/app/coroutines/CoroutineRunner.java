package app.coroutines;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Runs a coroutine body to its end on the calling thread (runBlocking with no extra context) and
 * returns its result; the emoji list's scroll listener runs its short coroutines so. Forwards to
 * coroutines2.CoroutineLauncher.launch(context, block).
 */
public final class CoroutineRunner {
    private CoroutineRunner() {
    }

    public static Object run(Object block) {
        return coroutines2.CoroutineLauncher.launch(EmptyCoroutineContext.INSTANCE, block);
    }
}
