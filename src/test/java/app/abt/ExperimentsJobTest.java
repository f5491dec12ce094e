package app.abt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.datastore.preferences.core.Preferences;

import analytics.appmetrica.DelegatingMetricsReporter;
import app.experiments.ExperimentsRequest;
import app.settings2.FeatureFlags;
import app.settings2.SettingsStore;
import jobs.FeatureSettings;
import paint.PaintUtils;
import stubs.abt.ExperimentsServer;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The experiments job (RequestLauncher with the periodic job's components) fetches the client's experiment from the
 * experiments server: its flag is applied to the flag store and its test id reaches the metrics reporter.
 */
@RunWith(RobolectricTestRunner.class)
public class ExperimentsJobTest {

    @Test
    public void fetchedFlagIsAppliedAndTheTestIdReachesTheMetrics() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (ExperimentsServer server = new ExperimentsServer()) {
            server.addExperiment("371", 0, 100, "a34n=true");
            ExperimentsRequest.host = server.host();
            // As the route activity starts it (the client named by its metrics uuid); the periodic job names the
            // metrics device id, which the metrics library has only once its own startup server has answered.
            RequestLauncher launcher = new RequestLauncher(8000, true, new FeatureSettings(context, 16),
                    new FeatureSettings(context, 1), new FeatureSettings(context, 5), new FeatureSettings(context, 9),
                    new FeatureSettings(context, 10), "keyboard");
            Boolean[] result = new Boolean[1];
            launcher.start(success -> result[0] = success);
            SettingsStore flags = PaintUtils.getComponent(context).getRemoteConfig();
            DelegatingMetricsReporter metrics = PaintUtils.getProfileHolder(context).getHttpClient();
            for (int i = 0; i < 100 && (result[0] == null || !Collections.singletonList("371").equals(metrics.pendingVariations)
                    || !Boolean.TRUE.equals(flag(flags))); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(Boolean.TRUE, result[0]);
            assertEquals(Boolean.TRUE, flag(flags));
            assertEquals(Collections.singletonList("371"), metrics.pendingVariations);
            assertEquals("keyboard", server.sourceServices().get(0));
        } finally {
            ExperimentsRequest.host = null;
        }
    }

    private static Object flag(SettingsStore flags) {
        Preferences stored = (Preferences) flags.getSource().flagsFlow.getValue();
        return stored == null ? null : stored.get(FeatureFlags.additionalSuggestion.getKey());
    }
}
