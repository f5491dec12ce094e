package coroutines2;

import dispatch.DispatcherType;

/** The IO dispatcher as the sign-in process component's store factory (app.di.single.ServiceProvider kind 23) takes it. */
public final class DispatcherHolder {
    public static final DispatcherType instance = DispatcherType.IO;

    private DispatcherHolder() {
    }
}
