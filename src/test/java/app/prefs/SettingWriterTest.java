package app.prefs;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;

import java.io.File;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A settings writer run as a DataStore edit stores its value under the setting's key. */
@RunWith(RobolectricTestRunner.class)
public class SettingWriterTest {

    @Test
    public void numbersRowWriterStoresTheSwitchAndALaterWriteReplacesIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = PreferenceDataStoreFile.preferencesDataStoreFile(context, "settings_test");
        DataStore<Preferences> store = PreferenceDataStoreFactory.INSTANCE.create(null, java.util.Collections.emptyList(),
                kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), () -> file);
        Preferences.Key<Boolean> key = new Preferences.Key<>("pref_show_numbers_row");

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> PreferencesKt.edit(store, new NumbersRowWriter(true, null), cont));
        assertEquals(Boolean.TRUE, read(store, key));

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> PreferencesKt.edit(store, new NumbersRowWriter(false, null), cont));
        assertEquals(Boolean.FALSE, read(store, key));
    }

    private static Object read(DataStore<Preferences> store, Preferences.Key<Boolean> key) throws Exception {
        Preferences prefs = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(store.getData(), cont));
        return prefs.get(key);
    }
}
