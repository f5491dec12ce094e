package registry;

import java.util.concurrent.Executor;

/**
 * The executor that a component runtime builder (TextInputSession's third role) is made for: the
 * runtime runs its component creators and event deliveries on it.
 */
public final class Registry {
    public final Executor executor;

    public Registry(Executor executor) {
        this.executor = executor;
    }
}
