package app.abt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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

import android.app.job.JobScheduler;

import analytics.AnalyticsSink;
import jobs.JobCleanup;
import ru.yandex.androidkeyboard.schedule.PeriodicJobService;

import java.lang.reflect.Proxy;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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

    /**
     * The periodic job as the Application schedules it: its experiments step names the client by the metrics library's
     * device id. Without one (the library's startup server has not answered) the step asks nothing and reports false,
     * and the run still ends; once the library has its device id, the next run fetches the client's experiment.
     */
    @Test
    public void thePeriodicJobAsksByTheMetricsDeviceIdOnceTheLibraryHasOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertNotNull(context.getSystemService(JobScheduler.class).getPendingJob(JobCleanup.JOB_ID));
        try (ExperimentsServer server = new ExperimentsServer()) {
            server.addExperiment("372", 0, 100, "a34n=true");
            ExperimentsRequest.host = server.host();
            runJob();
            assertTrue(server.sourceServices().isEmpty());

            DelegatingMetricsReporter metrics = PaintUtils.getProfileHolder(context).getHttpClient();
            AnalyticsSink library = metrics.reporter;
            metrics.reporter = (AnalyticsSink) Proxy.newProxyInstance(AnalyticsSink.class.getClassLoader(),
                    new Class[]{AnalyticsSink.class}, (proxy, method, args) ->
                            "getAppVersion".equals(method.getName()) ? "device-1" : method.invoke(library, args));
            runJob();
            SettingsStore flags = PaintUtils.getComponent(context).getRemoteConfig();
            for (int i = 0; i < 100 && !Boolean.TRUE.equals(flag(flags)); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(Collections.singletonList(PaintUtils.getInstance(context).clid), server.sourceServices());
            assertEquals(Boolean.TRUE, flag(flags));
            assertEquals(Collections.singletonList("372"), metrics.pendingVariations);
        } finally {
            ExperimentsRequest.host = null;
        }
    }

    /** One run of the periodic job, until the service tells the scheduler it is done. */
    private static void runJob() throws InterruptedException {
        PeriodicJobService service = Robolectric.setupService(PeriodicJobService.class);
        assertTrue(service.onStartJob(null));
        for (int i = 0; i < 200 && !shadowOf(service).getIsJobFinished(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shadowOf(service).getIsJobFinished());
    }

    private static Object flag(SettingsStore flags) {
        Preferences stored = (Preferences) flags.getSource().flagsFlow.getValue();
        return stored == null ? null : stored.get(FeatureFlags.additionalSuggestion.getKey());
    }
}
