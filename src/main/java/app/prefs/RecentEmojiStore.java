/*
 * Exposes the recently used emoji as a StateFlow built from a DataStore. The data is shared once
 * in a scope tied to the process lifecycle. The string under "pref_emoji_recent_key" is mapped
 * through parsePersistedRecentEmojiString, with EmptyEmojiListProvider.EMPTY also handed over.
 */
package app.prefs;

import kotlinx.coroutines.flow.StateFlow;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;
import kotlinx.coroutines.CoroutineScope;
import androidx.datastore.core.DataStore;
import coroutines2.CoroutineLauncher;
import collections.EmptyEmojiListProvider;
import kotlin.coroutines.CoroutineContext;

public final class RecentEmojiStore {

    public final DataStore dataSource;
    public final CoroutineContext scope;
    public final CoroutineScope state;
    public final StateFlow recentEmojis;

    public RecentEmojiStore(DataStore dataSource, CoroutineContext mainDispatcher, ProcessLifecycleOwner processLifecycleOwner) {
        this.dataSource = dataSource;
        this.scope = mainDispatcher;
        // Built before the flows, so state and scope, which the calls below read, are already set.
        CoroutineScope coroutineScope = CoroutineLauncher.createScope(LifecycleOwnerKt.getLifecycleScope(processLifecycleOwner), mainDispatcher);
        this.state = coroutineScope;
        StateFlow prefsFlow = FlowHelpers.shareData(dataSource.getData(), coroutineScope, this.scope);
        // By its signature string, the reference names a method that takes a String and returns an
        // ImmutableList.
        StateFlow flow = FlowHelpers.mappedPreferenceState(prefsFlow, new Preferences.Key("pref_emoji_recent_key"),
                new ParseClidsReference(1, this, RecentEmojiStore.class,
                        "parsePersistedRecentEmojiString",
                        "parsePersistedRecentEmojiString(Ljava/lang/String;)Lkotlinx/collections/immutable/ImmutableList;", 0, 3),
                EmptyEmojiListProvider.EMPTY, state, scope);
        this.recentEmojis = flow;
    }
}
