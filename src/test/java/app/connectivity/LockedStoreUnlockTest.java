package app.connectivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.UserManager;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import jaldator.PromoStore;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import paint.PaintUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A store of the app opened while the user is locked (the AI fix promo's store, as the container builds it on first use:
 * made lifecycle-aware, as the app's stores are) serves its default and drops writes; its connectivity receiver hears
 * the user come in with the network up, and the store opens: writes land and are read back.
 */
@RunWith(RobolectricTestRunner.class)
public class LockedStoreUnlockTest {
    private final Preferences.Key<Integer> shownCount = PreferencesKeys.intKey("number_of_ai_fix_promo_shown");

    @Test
    public void storeOpenedWhileLockedOpensWhenTheReceiverHearsTheUserWithTheNetworkUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserManager users = app.getSystemService(UserManager.class);
        shadowOf(users).setUserUnlocked(false);
        PromoStore promos = PaintUtils.getComponent(app).getStorage();
        for (int i = 0; i < 100 && !receiverRegistered(app); i++) {
            settle();
        }
        promos.launchPromo(this::countThree);
        for (int i = 0; i < 20; i++) {
            settle();
        }
        assertEquals(0, (int) promos.getShownCountFlow().getValue());

        shadowOf(users).setUserUnlocked(true);
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        for (int i = 0; i < 100 && receiverRegistered(app); i++) {
            settle();
        }
        // The store opens once the receiver has heard the user: a write then lands. Bounded by time, not by turns: under
        // load the first real write (the store's file, its serializer's classes) may take seconds.
        long end = System.currentTimeMillis() + 20_000;
        for (int i = 0; System.currentTimeMillis() < end && promos.getShownCountFlow().getValue() != 3; i++) {
            if (i % 10 == 0) {
                promos.launchPromo(this::countThree);
            }
            settle();
        }
        assertEquals(3, (int) promos.getShownCountFlow().getValue());
    }

    /**
     * The user unlocks after the store saw the lock but before its receiver is registered (the registration runs on the
     * IO threads, held busy here until the unlock broadcast is gone): the registration finds the user unlocked and the
     * store opens all the same.
     */
    @Test
    public void userUnlockedBeforeTheReceiverIsRegisteredOpensTheStore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserManager users = app.getSystemService(UserManager.class);
        shadowOf(users).setUserUnlocked(false);
        CountDownLatch gate = new CountDownLatch(1);
        for (int i = 0; i < 64; i++) {
            Dispatchers.getIO().dispatch(EmptyCoroutineContext.INSTANCE, () -> awaitGate(gate));
        }
        PromoStore promos = PaintUtils.getComponent(app).getStorage();
        shadowOf(users).setUserUnlocked(true);
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        settle();
        gate.countDown();
        long end = System.currentTimeMillis() + 20_000;
        for (int i = 0; System.currentTimeMillis() < end && promos.getShownCountFlow().getValue() != 3; i++) {
            if (i % 10 == 0) {
                promos.launchPromo(this::countThree);
            }
            settle();
        }
        assertEquals(3, (int) promos.getShownCountFlow().getValue());
    }

    private static void awaitGate(CountDownLatch gate) {
        try {
            gate.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private Unit countThree(MutablePreferences preferences) {
        preferences.set(shownCount, 3);
        return Unit.INSTANCE;
    }

    private static boolean receiverRegistered(Application app) {
        return shadowOf(app).getRegisteredReceivers().stream().anyMatch(w -> w.broadcastReceiver instanceof ConnectivityReceiver);
    }

    private static void settle() throws InterruptedException {
        Thread.sleep(30);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
