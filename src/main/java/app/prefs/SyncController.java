package app.prefs;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import coroutines2.CoroutineLauncher;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The voice input settings store (KeyboardModule.syncRepo): the recognition server address, the
 * punctuation mode and the offensive-word filter that SetUniproxyUrl, SetVoicePunctuationMode and
 * SetBlockPotentiallyOffensive write, and the state of the recognizer's stored updates that
 * SyncTask keeps (whether they are synced, when they were last, the testing package and LM
 * server switches). Each value is a flow over one shared read of the store, holding the default
 * while its key is unset.
 */
public final class SyncController {
    /** Seconds since the epoch of the last update of the stored recognizer data; 0 = never. */
    static final Preferences.Key<Long> LAST_SYNC_TIME = new Preferences.Key<>("pref_voice_last_sync_time");

    public final DataStore<Preferences> dataStore;
    public final CoroutineContext context;
    public final CoroutineContext dispatcher;
    public final CoroutineScope scope;
    /** pref_uniproxy_url: the recognition server address; empty = the recognizer's own default. */
    public final StateFlow serverUrl;
    /** The debug screen's field of the server address (the same flow as serverUrl). */
    public final StateFlow syncStatus;
    /**
     * pref_voice_punctuation_mode: the voice punctuation mode, stored as its number's text
     * (SetVoicePunctuationMode); read back as that number, the position the settings row's option list shows.
     */
    public final StateFlow syncState;
    /** pref_key_block_potentially_offensive. */
    public final StateFlow blockOffensive;
    public final StateFlow syncEnabled;
    public final StateFlow lastSyncTime;
    public final StateFlow testingPackageId;
    public final StateFlow testingLmServer;

    public SyncController(DataStore dataStore, CoroutineContext coroutineContext, ProcessLifecycleOwner lifecycleOwner) {
        this.dataStore = dataStore;
        this.context = coroutineContext;
        this.dispatcher = coroutineContext;
        CoroutineScope scope = CoroutineLauncher.plusContext(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), coroutineContext);
        this.scope = scope;
        StateFlow shared = FlowHelpers.shareData(dataStore.getData(), scope, coroutineContext);
        this.serverUrl = FlowHelpers.preference(shared, new Preferences.Key<String>("pref_uniproxy_url"), "", scope, coroutineContext);
        this.syncStatus = this.serverUrl;
        this.syncState = FlowHelpers.mappedPreference(shared, new Preferences.Key<String>("pref_voice_punctuation_mode"), (String text) -> Integer.valueOf(text), 0, scope, coroutineContext);
        this.blockOffensive = FlowHelpers.preference(shared, new Preferences.Key<Boolean>("pref_key_block_potentially_offensive"), Boolean.TRUE, scope, coroutineContext);
        this.syncEnabled = FlowHelpers.preference(shared, new Preferences.Key<Boolean>("pref_voice_sync_enabled"), Boolean.TRUE, scope, coroutineContext);
        this.lastSyncTime = FlowHelpers.preference(shared, LAST_SYNC_TIME, 0L, scope, coroutineContext);
        this.testingPackageId = FlowHelpers.preference(shared, new Preferences.Key<Integer>("pref_voice_testing_package_id"), 0, scope, coroutineContext);
        this.testingLmServer = FlowHelpers.preference(shared, new Preferences.Key<Boolean>("pref_voice_testing_lm_server"), Boolean.FALSE, scope, coroutineContext);
    }
}
