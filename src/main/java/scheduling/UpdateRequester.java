package scheduling;

import android.content.Context;

import app.di.Context2;
import app.di3.ServiceLocator;
import app.dictionary2.CallbackListener;
import app.dictionary2.DictionaryComponent;
import app.dictionary2.TaskCallback;
import app.keyboard4.LazyValue;
import app.launch.Launchable;
import app.launch.ResultCallback;
import async.AsyncTask2;
import coroutines2.CoroutineLauncher;
import javax.inject.Provider;
import keyboard.config.ConfigDataLoader;
import keyboard.config.ConfigFileStore;
import keyboard.config.EtagRequest;
import keyboard.config.KeyboardConfigRepository;
import kotlin.Lazy;
import kotlinx.coroutines.flow.StateFlow;
import paint.PaintUtils;

/**
 * The periodic job's dictionaries config check: fetches the dictionaries config from the settings'
 * address (pref_config_url) with the etag of the last fetch (config type 2), into the config's file
 * in the app's "dicts" directory. Its answer goes through TaskCallback (the etag and the config's
 * version are saved) and CallbackListener kind 1, which starts a dictionary update (source
 * "updater") once the check answers yes, asking the app's DictionaryUpdater only then; the job's
 * callback is told either way. The running fetch is the dictionaries component's pendingTask
 * (cancel() drops it).
 */
public final class UpdateRequester implements Launchable {
    public final Provider updaterProvider;
    public final Provider componentProvider;
    public final Provider networkProvider;

    public UpdateRequester(Provider updaterProvider) {
        this(updaterProvider, null, null);
    }

    public UpdateRequester(Provider updaterProvider, Provider componentProvider, Provider networkProvider) {
        this.updaterProvider = updaterProvider;
        this.componentProvider = componentProvider;
        this.networkProvider = networkProvider;
    }

    /** The job's form: the container's updater, dictionaries component and network config, read when it runs. */
    public UpdateRequester(Context context) {
        this(() -> PaintUtils.getComponent(context).getPreferences(),
                () -> PaintUtils.getComponent(context).crashReporterStore.getValue(),
                () -> PaintUtils.getComponent(context).getNetworkConfig());
    }

    @Override
    public void cancel() {
        ((DictionaryComponent) componentProvider.get()).dispose();
    }

    @Override
    public void start(ResultCallback resultCallback) {
        DictionaryComponent component = (DictionaryComponent) componentProvider.get();
        component.dispose();
        String url = (String) ((LazyValue) ((StateFlow) component.downloader.sessionRepo.configUrlOrResultFlow).getValue()).get();
        KeyboardConfigRepository repository = (KeyboardConfigRepository) ((Lazy) component.componentLazy).getValue();
        String etag = (String) CoroutineLauncher.runBlocking(repository.dispatcher, new ConfigDataLoader(repository, 2, null));
        String path = (String) ((Lazy) component.fallbackLazy).getValue();
        AsyncTask2 task = AsyncTask2.create(new EtagRequest(url, 5000, etag, new ConfigFileStore(path), (Context2) networkProvider.get()));
        CallbackListener listener = new CallbackListener(1, this, resultCallback);
        task.onSuccess(new TaskCallback(component, listener, 0));
        task.onError(new TaskCallback(component, listener, 1));
        component.pendingTask = task;
        task.start();
    }
}
