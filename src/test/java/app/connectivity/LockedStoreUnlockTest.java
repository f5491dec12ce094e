package app.connectivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.UserManager;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesFactory;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesKt;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.abt.PutEntryContinuation;
import app.prefs2.LazyDataHolder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import lifecycleutil.LifecycleBindingKt;
import storage.DataStoreSpecKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A store opened while the user is locked (a preferences store made lifecycle-aware, as the app's stores are) serves
 * its default and drops writes; its connectivity receiver hears the user come in with the network up, and the store
 * opens: writes land and are read back.
 */
@RunWith(RobolectricTestRunner.class)
public class LockedStoreUnlockTest {
    private final Preferences.Key<String> key = PreferencesKeys.stringKey("last_debug_edited_flag");

    @Test
    public void storeOpenedWhileLockedOpensWhenTheReceiverHearsTheUserWithTheNetworkUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserManager users = app.getSystemService(UserManager.class);
        shadowOf(users).setUserUnlocked(false);
        LazyDataHolder store = (LazyDataHolder) LifecycleBindingKt.makeLifecycleAware(
                DataStoreSpecKt.createDataStore("locked_store_test", null, null, CoroutineScopeKt.CoroutineScope(Dispatchers.getIO())),
                ProcessLifecycleOwner.get(), Dispatchers.getIO(), PreferencesFactory.createEmpty()).map(app, null);
        for (int i = 0; i < 100 && !receiverRegistered(app); i++) {
            settle();
        }
        edit(store);
        assertNull(((Preferences) store.state.getValue()).get(key));

        shadowOf(users).setUserUnlocked(true);
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        for (int i = 0; i < 100 && !store.started.get(); i++) {
            settle();
        }
        edit(store);
        for (int i = 0; i < 100 && (store.state.getValue() == null || ((Preferences) store.state.getValue()).get(key) == null); i++) {
            settle();
        }
        assertEquals("suggest_panel_type", ((Preferences) store.state.getValue()).get(key));
    }

    private void edit(LazyDataHolder store) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> PreferencesKt.edit(store, new PutEntryContinuation(key, "suggest_panel_type", null), continuation));
    }

    private static boolean receiverRegistered(Application app) {
        return shadowOf(app).getRegisteredReceivers().stream().anyMatch(w -> w.broadcastReceiver instanceof ConnectivityReceiver);
    }

    private static void settle() throws InterruptedException {
        Thread.sleep(30);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
