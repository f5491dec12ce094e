package coroutines2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The shared coroutine dispatchers, under the names their callers read them by: the default
 * (CPU) pool, the main thread, and the IO pool for blocking and background work.
 */
public final class CoroutineDispatchers {
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();
    public static final CoroutineDispatcher defaultDispatcher = DEFAULT;

    public static final CoroutineDispatcher MAIN = Dispatchers.getMain();
    public static final CoroutineDispatcher main = MAIN;

    public static final CoroutineDispatcher SHARED = Dispatchers.getIO();
    public static final CoroutineDispatcher background = SHARED;
    public static final CoroutineDispatcher dispatcher = SHARED;

    private CoroutineDispatchers() {
    }

    /** A dispatcher over the IO pool that runs at most parallelism blocks at once. */
    public static CoroutineDispatcher newPool(int parallelism) {
        return Dispatchers.getIO().limitedParallelism(parallelism, null);
    }
}
