package app.auth.sync;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The metrics socket heartbeat as the Application starts it: with its flag on (the default) and its interval of five
 * minutes, the job writes the heartbeat time into the app's heartbeat file.
 */
@RunWith(RobolectricTestRunner.class)
public class HeartbeatTest {

    @Test
    public void theStartedAppWritesTheHeartbeat() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getDataDir(), "io_appmetrica_analytics_ssai.dat");
        for (int i = 0; i < 100 && !file.exists(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(file.exists());
        long beat = new JSONObject(new String(Files.readAllBytes(file.toPath()), "UTF-8")).getLong("k_heartbeat");
        assertTrue(beat > 0 && beat <= System.currentTimeMillis());
    }

    /** The flags' rule: each change restarts the job with the new interval; the flag off (or no interval) cancels it. */
    @Test
    public void aFlagChangeRestartsTheJobAndTheFlagOffStopsIt() {
        Application app = RuntimeEnvironment.getApplication();
        HeartbeatStorage storage = new HeartbeatStorage(app, paint.PaintUtils.getComponent(app).getRemoteConfig());
        CoroutineScope scope = CoroutineScopeKt.MainScope();
        try {
            PeriodicSyncLambda rule = new PeriodicSyncLambda(storage, scope, null);
            rule.invoke2(true, 60_000L, null);
            Job first = storage.job;
            assertNotNull(first);
            assertTrue(first.isActive());
            rule.invoke2(true, 30_000L, null);
            Job second = storage.job;
            assertTrue(first.isCancelled());
            assertTrue(second.isActive());
            rule.invoke2(true, 0L, null);
            assertTrue(second.isCancelled());
            rule.invoke2(true, 30_000L, null);
            Job third = storage.job;
            rule.invoke2(false, 30_000L, null);
            assertTrue(third.isCancelled());
            assertFalse(third == second);
        } finally {
            CoroutineScopeKt.cancel(scope, null);
        }
    }
}
