package app.prefs;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;

import java.io.File;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Edits that read what is stored before writing: the T9 word sets and the shown counter. */
@RunWith(RobolectricTestRunner.class)
public class PrefsEditRulesTest {
    private DataStore<Preferences> store;

    @Before
    public void createStore() {
        Context context = RuntimeEnvironment.getApplication();
        File file = PreferenceDataStoreFile.preferencesDataStoreFile(context, "prefs_rules_test");
        store = PreferenceDataStoreFactory.INSTANCE.create(null, java.util.Collections.emptyList(),
                kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), () -> file);
    }

    @SuppressWarnings("unchecked")
    private void edit(Object writer) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> PreferencesKt.edit(store, (Function2) writer, cont));
    }

    private Object read(String name) throws Exception {
        Preferences prefs = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(store.getData(), cont));
        return prefs.get(new Preferences.Key<>(name));
    }

    @Test
    public void t9WordMovesBetweenTheEnabledAndDisabledSets() throws Exception {
        edit(new T9ToggleWriter(false, "abc", null));
        assertEquals(Set.of(), read("kb_pref_t9_enabled_set"));
        assertEquals(Set.of("abc"), read("kb_pref_t9_disabled_set"));

        edit(new T9ToggleWriter(true, "abc", null));
        assertEquals(Set.of("abc"), read("kb_pref_t9_enabled_set"));
        assertEquals(Set.of(), read("kb_pref_t9_disabled_set"));
    }

    @Test
    public void sapShownCountStartsFromZeroAndCountsEachShow() throws Exception {
        edit(new SapShownRecorder(2, null));
        edit(new SapShownRecorder(2, null));
        assertEquals(2, read("pref_number_of_sap_shown"));
    }
}
