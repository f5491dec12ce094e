package coroutines2;

import kotlinx.coroutines.CoroutineScope;

/** kotlinx.coroutines' GlobalScope under the name its Java launchers read it by (INSTANCE). */
public final class GlobalScope {
    public static final CoroutineScope INSTANCE = kotlinx.coroutines.GlobalScope.INSTANCE;

    private GlobalScope() {
    }
}
