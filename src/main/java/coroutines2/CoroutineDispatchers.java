package coroutines2;

import java.util.concurrent.Executors;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** kotlinx's dispatchers under the names their callers read them by. */
public final class CoroutineDispatchers {
    /** The shared pool for CPU work. */
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();
    public static final CoroutineDispatcher defaultDispatcher = DEFAULT;
    /** The main (UI) thread. */
    public static final MainCoroutineDispatcher MAIN = Dispatchers.getMain();
    public static final MainCoroutineDispatcher main = MAIN;
    /** The shared pool for blocking work (files, preferences, reports). */
    public static final CoroutineDispatcher background = Dispatchers.getIO();
    public static final CoroutineDispatcher dispatcher = background;
    public static final CoroutineDispatcher SHARED = background;

    private CoroutineDispatchers() {
    }

    /** A new dispatcher over its own pool of the given number of threads. */
    public static CoroutineDispatcher newPool(int threads) {
        return ExecutorsKt.from(Executors.newFixedThreadPool(threads));
    }
}
