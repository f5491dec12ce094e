package coroutines2;

import scheduling.CoroutineContext;

/** The IO dispatcher as the sign-in process component's store factory (app.di.single.ServiceProvider kind 23) takes it. */
public final class DispatcherHolder {
    public static final CoroutineContext instance = CoroutineContext.BACKGROUND;

    private DispatcherHolder() {
    }
}
