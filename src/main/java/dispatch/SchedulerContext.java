package dispatch;

import kotlin.coroutines.CoroutineContext;

/** The context that the sign-in process's stores run their writes in: the IO dispatcher (ServiceProvider kind 23 adds a job). */
public final class SchedulerContext {
    public static final CoroutineContext defaultContext = scheduling.CoroutineContext.BACKGROUND;

    private SchedulerContext() {
    }
}
