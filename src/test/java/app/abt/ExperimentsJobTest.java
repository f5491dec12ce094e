package app.abt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.datastore.preferences.core.Preferences;

import analytics.appmetrica.DelegatingMetricsReporter;
import app.experiments.ExperimentsRequest;
import app.settings2.FeatureFlags;
import app.settings2.SettingsStore;
import paint.PaintUtils;
import stubs.abt.ExperimentsServer;

import android.app.job.JobScheduler;

import analytics.AnalyticsSink;
import jobs.JobCleanup;
import ru.yandex.androidkeyboard.schedule.PeriodicJobService;
import ru.yandex.androidkeyboard.inputmethod.setup.ApplicationRouteActivity;
import com.android.inputmethod.latin.setup.SetupYandexKeyboardActivity;

import java.lang.reflect.Proxy;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The experiments job (RequestLauncher, as the route activity and the periodic job start it) fetches the client's
 * experiment from the experiments server: its flag is applied to the flag store and its test id reaches the metrics reporter.
 */
@RunWith(RobolectricTestRunner.class)
public class ExperimentsJobTest {

    @Test
    public void fetchedFlagIsAppliedAndTheTestIdReachesTheMetrics() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (ExperimentsServer server = new ExperimentsServer()) {
            server.addExperiment("371", 0, 100, "a34n=true");
            ExperimentsRequest.host = server.host();
            // The launcher starts the route activity; with a network up it first starts the experiments request (the
            // client named by its metrics uuid) and routes once it has ended.
            // A validated Wi-Fi network is up.
            ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
            NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
            shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
            for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
                callback.onCapabilitiesChanged(connectivity.getActiveNetwork(), wifi);
            }
            Robolectric.buildActivity(SetupYandexKeyboardActivity.class).setup();
            Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            ApplicationRouteActivity activity = Robolectric.buildActivity(ApplicationRouteActivity.class, route).setup().get();
            SettingsStore flags = PaintUtils.getComponent(context).getRemoteConfig();
            DelegatingMetricsReporter metrics = PaintUtils.getProfileHolder(context).getHttpClient();
            Intent next = null;
            for (int i = 0; i < 400 && (next == null || !Collections.singletonList("371").equals(metrics.pendingVariations)
                    || !Boolean.TRUE.equals(flag(flags))); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                if (next == null) {
                    next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                }
            }
            assertNotNull(next);
            assertNull(activity.getRouteController().pendingJob);
            assertEquals(Boolean.TRUE, flag(flags));
            assertEquals(Collections.singletonList("371"), metrics.pendingVariations);
            assertEquals(context.getPackageName(), server.sourceServices().get(0));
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
            for (int i = 0; i < 400 && (!Boolean.TRUE.equals(flag(flags))
                    || !Collections.singletonList("372").equals(metrics.pendingVariations)); i++) {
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
