package app.prefs;

import androidx.datastore.core.DataStore;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;
import coroutines2.CoroutineLauncher;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * The settings store of the sign-in web screens (KeyboardModule.sloth): the shared settings data
 * store and the scope its reads and edits run in, like the module's other stores.
 */
public final class SlothSettings {
    public final DataStore dataStore;
    public final CoroutineContext dispatcher;
    public final CoroutineScope coroutineScope;

    public SlothSettings(DataStore dataStore, CoroutineContext coroutineContext, ProcessLifecycleOwner lifecycleOwner) {
        this.dataStore = dataStore;
        this.dispatcher = coroutineContext;
        this.coroutineScope = CoroutineLauncher.plusContext(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), coroutineContext);
    }
}
