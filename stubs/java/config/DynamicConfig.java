// Stand-in: the self-updater library's settings as they stand now, not in the tree; the members the app reads.
package config;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class DynamicConfig {
    /** Where the updater's work runs. */
    public interface ExecutorProvider {
        Executor getExecutor();
    }

    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    public final boolean enabled;
    public final ExecutorProvider executorProvider = () -> EXECUTOR;

    public DynamicConfig(boolean enabled) {
        this.enabled = enabled;
    }
}
