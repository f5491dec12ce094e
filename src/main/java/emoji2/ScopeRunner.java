package emoji2;

import kotlinx.coroutines.CoroutineScope;

/**
 * What app.keyboard2.ContinuationFactory kind 1 returns: the emoji suggestion source, the OEM
 * settings it reads, and the scope (the keyboard fragment's lifecycle scope) its work runs in.
 */
public final class ScopeRunner {
    public final Executor2 executor;
    public final app.prefs.OemSettings settings;
    public final CoroutineScope scope;

    public ScopeRunner(Executor2 executor, app.prefs.OemSettings settings, CoroutineScope scope) {
        this.executor = executor;
        this.settings = settings;
        this.scope = scope;
    }
}
