/*
 * Launchable sync job with two modes, chosen by the constructor. Kind 0 reads the sync
 * controller's state flows and, when sync is enabled, starts a job for the first sync or clears
 * stored updates after a long gap. Kind 1 cancels any pending keyboard config download and starts
 * a new conditional request for it. Both modes report true to the callback whenever start returns
 * normally, whether or not any work was launched. cancel only disposes the config provider, and
 * only for kind 1.
 */
package app.jallezo;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.push.TaggedCallback;
import app.di3.ComponentProvider;
import kotlin.coroutines.CoroutineContext;
import audio.SessionInputHandler;
import java.util.concurrent.TimeUnit;
import provider.ProviderWrapper;
import app.util2.AndroidUtils;
import app.keyboard4.LazyValue;
import keyboard.config.ConfigDataLoader;
import keyboard.config.ConfigDependencies;
import keyboard.config.ConfigFileStore;
import keyboard.config.EtagRequest;
import keyboard.config.KeyboardConfigProvider;
import keyboard.config.KeyboardConfigRepository;
import keyboard.config.ModificationResultHandler;
import async.AsyncTask2;
import app.prefs.ClearStoredUpdatesJob;
import app.prefs.SyncController;
import app.prefs.SyncUpdatesJob;
import javax.inject.Provider;
import app.launch.ResultCallback;
import app.launch.Launchable;
import app.di.Context2;
import coroutines2.CoroutineLauncher;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

// Sync job that either refreshes stored updates or restarts the keyboard config download.
public final class SyncTask implements Launchable {
    public final int kind;
    public final Object source;

    public SyncTask(Context context) {
        this.kind = 0;
        // Kind 0 keeps the sync controller taken from the settings reached through the context,
        // not the context itself.
        this.source = paint.PaintUtils.settings(context).syncRepo;
    }

    public SyncTask(Provider provider) {
        this.kind = 1;
        this.source = provider;
    }

    @Override
    public final void cancel() {
        switch (this.kind) {
            case 0:
                break;
            default:
                ((KeyboardConfigProvider) ((Provider) this.source).get()).dispose();
                break;
        }
    }

    @Override
    public final void start(ResultCallback syncCallback) {
        Object obj = this.source;
        switch (this.kind) {
            case 0:
                {
                    SyncController controller = (SyncController) obj;
                    // With sync disabled, nothing is launched and the result is reported at once.
                    if (!(Boolean) ((LazyValue) ((StateFlow) controller.syncEnabled).getValue()).get()) {
                        ((TaggedCallback) syncCallback).onResult(true);
                    } else {
                        // Current time in seconds since the epoch, compared against lastSyncTime,
                        // which the three-day check treats as seconds.
                        long jCurrentTimeMillis = System.currentTimeMillis() / 1000;
                        long jLongValue = ((Number) ((LazyValue) ((StateFlow) controller.lastSyncTime).getValue()).get()).longValue();
                        CoroutineScope scope = (CoroutineScope) controller.scope;
                        CoroutineContext coroutineContext = (CoroutineContext) controller.context;
                        // A stored time of 0 is handled as no sync yet, so a SyncUpdatesJob is
                        // launched with the current time.
                        if (jLongValue == 0L) {
                            CoroutineLauncher.launch(scope, coroutineContext, new SyncUpdatesJob(controller, jCurrentTimeMillis, null), 2);
                        } else {
                            // Clear stored updates once more than three days passed since the last sync.
                            if (jCurrentTimeMillis - jLongValue > TimeUnit.DAYS.toSeconds(3L)) {
                                // For example, a last sync at 1,000 and a current time of 260,201
                                // give 259,201 seconds. That is one more than the 259,200 in three
                                // days, so the job runs; exactly 259,200 would launch nothing.
                                CoroutineLauncher.launch(scope, coroutineContext, new ClearStoredUpdatesJob(controller, null), 2);
                            }
                        }
                        ((TaggedCallback) syncCallback).onResult(true);
                    }
                    return;
                }
            default:
                {
                    KeyboardConfigProvider keyboardConfigProvider = (KeyboardConfigProvider) ((Provider) obj).get();
                    // Runs only when the metrics check passes; otherwise no download starts, but
                    // the callback still gets true.
                    if (keyboardConfigProvider.metrics.check()) {
                        AsyncTask2 pendingJob = keyboardConfigProvider.pendingJobA;
                        if (pendingJob != null) {
                            // The earlier job is cancelled and dropped first, so pendingJobA never
                            // holds a stale task alongside the new one.
                            pendingJob.cancel();
                        }
                        keyboardConfigProvider.pendingJobA = null;
                        SessionInputHandler hwrkeyboarddictionary = (SessionInputHandler) keyboardConfigProvider.parserProvider.get();
                        String[] strArr = new String[2];
                        ConfigDependencies configDependencies = (ConfigDependencies) keyboardConfigProvider.dependencies.get();
                        String url = (String) configDependencies.urlProvider.get();
                        KeyboardConfigRepository repository = (KeyboardConfigRepository) hwrkeyboarddictionary.locator.webViewStore.getValue();
                        ConfigDataLoader loader = new ConfigDataLoader(repository, 1, null);
                        // Blocks the calling thread on the repository's dispatcher until the
                        // loader returns the stored etag, which is then passed to EtagRequest.
                        String etag = (String) CoroutineLauncher.runBlocking(repository.dispatcher, loader);
                        strArr[0] = configDependencies.application.getFilesDir().getAbsolutePath();
                        strArr[1] = (String) configDependencies.fileNameProvider.get();
                        // The download target is the app files directory joined with the
                        // configured file name.
                        String path = AndroidUtils.joinPaths(strArr);
                        ProviderWrapper preferences = (ProviderWrapper) keyboardConfigProvider.preferences;
                        // Handlers are registered before start(). The task is then kept in
                        // pendingJobA, so the next start can cancel it.
                        AsyncTask2 task = AsyncTask2.create(new EtagRequest(url, 5000, etag, new ConfigFileStore(path), (Context2) preferences.provider.get()));
                        task.onSuccess(new ModificationResultHandler(keyboardConfigProvider, 0));
                        task.onError(new ModificationResultHandler(keyboardConfigProvider, 1));
                        task.start();
                        keyboardConfigProvider.pendingJobA = task;
                    }
                    ((TaggedCallback) syncCallback).onResult(true);
                    return;
                }
        }
    }
}
