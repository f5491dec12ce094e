package app.abt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesKt;
import java.io.File;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The flag store's edit lambdas run through the preferences DataStore as the flags code hands them over. */
@RunWith(RobolectricTestRunner.class)
public class FlagStoreEditTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Preferences edit(DataStore<Preferences> store, Object lambda) throws InterruptedException {
        return (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> PreferencesKt.edit(store, (kotlin.jvm.functions.Function2) lambda, continuation));
    }

    @Test
    public void putWritesTheEntryAndClearDropsEverything() throws Exception {
        File file = new File(folder.getRoot(), "flags.preferences_pb");
        DataStore<Preferences> store = PreferenceDataStoreFactory.INSTANCE.create(() -> file);
        Preferences.Key<String> key = PreferencesKeys.stringKey("last_debug_edited_flag");

        edit(store, new PutEntryContinuation(key, "suggest_panel_type", null));
        Preferences saved = (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(store.getData(), continuation));
        assertEquals("suggest_panel_type", saved.get(key));

        Preferences cleared = edit(store, new ClearStoreContinuation(2, null));
        assertNull(cleared.get(key));
    }
}
