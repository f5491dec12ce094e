package app.prefs;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.io.File;
import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.StateFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A settings change written through KeyboardSettingsStore reaches the flow the keyboard reads. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardSettingsStoreTest {

    private static DataStore<Preferences> store(Application app, String name) {
        File file = PreferenceDataStoreFile.preferencesDataStoreFile(app, name);
        return PreferenceDataStoreFactory.INSTANCE.create(null, Collections.emptyList(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), () -> file);
    }

    /** The setting's value: the flows hold LazyValues (the stored value, the default behind it). */
    private static Object valueOf(StateFlow flow) {
        return ((app.keyboard4.LazyValue) flow.getValue()).get();
    }

    private static void awaitValue(Object expected, StateFlow flow) throws InterruptedException {
        for (int i = 0; i < 2000 && !expected.equals(valueOf(flow)); i++) {
            Thread.sleep(10);
        }
        assertEquals(expected, valueOf(flow));
    }

    @Test
    public void writesReachTheSettingFlows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        KeyboardSettingsStore settings = new KeyboardSettingsStore(app, store(app, "kb_settings_test"),
                Dispatchers.getIO(), (ProcessLifecycleOwner) ProcessLifecycleOwner.get());
        awaitValue(300, settings.longTapDuration);
        awaitValue(Boolean.TRUE, settings.autoCorrectionEnabled);

        settings.launchIntUpdate(450);
        settings.launchBooleanUpdate(false);
        settings.launchBooleanUpdateAlt(false);

        awaitValue(450, settings.longTapDuration);
        awaitValue(Boolean.FALSE, settings.autoCorrectionEnabled);
        awaitValue(Boolean.FALSE, settings.gestureHandling);
    }

    @Test
    public void cloudSuggestionsTypeIsReadFromItsStoredStringAndAnUnreadableOneKeepsTheDefault() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DataStore<Preferences> store = store(app, "kb_settings_cloud_test");
        KeyboardSettingsStore settings = new KeyboardSettingsStore(app, store, Dispatchers.getIO(), (ProcessLifecycleOwner) ProcessLifecycleOwner.get());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> PreferencesKt.edit(store, new SetCloudSuggestionsType(2, null), cont));
        awaitValue(2, settings.cloudSuggestionsType);

        Preferences.Key<String> key = new Preferences.Key<>("pref_cloud_suggestions_type");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> PreferencesKt.edit(store,
                (prefs, c) -> {
                    ((androidx.datastore.preferences.core.MutablePreferences) prefs).set(key, "none");
                    return kotlin.Unit.INSTANCE;
                }, cont));
        awaitValue(1, settings.cloudSuggestionsType);
    }
}
