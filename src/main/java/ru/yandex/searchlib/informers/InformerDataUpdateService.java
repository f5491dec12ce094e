/*
 * Runs informer updates from intents on the worker thread of an IntentService, which processes
 * intents one at a time. The alarm-based scheduler starts it through createIntent. onCreate binds
 * the standalone updater's handler, and onHandleIntent reads the force flag and runs one update,
 * reporting start and result.
 */
package ru.yandex.searchlib.informers;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.UpdateHandlerListener;
import ru.yandex.searchlib.util.Log;

public class InformerDataUpdateService extends IntentService {

    public static final String INFORMERS_UPDATE_ACTION = "ru.yandex.searchlib.informers.UPDATE_INFORMERS";

    public static final String EXTRA_UPDATE_FORCE = "force";

    private UpdateHandler updateHandler;

    public InformerDataUpdateService() {
        super(InformerDataUpdateService.class.getSimpleName());
    }

    /**
     * Every caller gets the same action and component, and only the force extra varies.
     */
    static Intent createIntent(final Context context, final boolean force) {
        return new Intent(context, InformerDataUpdateService.class)
                .setAction(INFORMERS_UPDATE_ACTION)
                .putExtra(EXTRA_UPDATE_FORCE, force);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        final InformersUpdater updater = SearchLibInternalCommon.getInformersUpdater();
        // With a non-standalone updater the service stops itself and the update handler is not
        // created.
        if (!(updater instanceof StandaloneInformersUpdater)) {
            if (Log.isEnabled()) {
                Log.debug("[SL:InformerDataUpdateService]", String.format("SearchLibInternalCommon.getInformersUpdater() "
                                + "returns class %s instead of class %s",
                        updater.getClass().getSimpleName(),
                        StandaloneInformersUpdater.class.getSimpleName()));
            }
            stopSelf();
            return;
        }

        updateHandler = ((StandaloneInformersUpdater)updater).createUpdateHandler(this);
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        SearchLibInternalCommon.logIntent("InformerDataUpdateService", "onHandleIntent", intent);
        if (intent == null) {
            return;
        }
        // Intents with any other action are ignored.
        if (INFORMERS_UPDATE_ACTION.equals(intent.getAction())) {
            final boolean force = intent.getBooleanExtra(EXTRA_UPDATE_FORCE, false);
            final InformersUpdateReporter reporter = new InformersUpdateReporter(this, force, false);
            reporter.reportUpdate();
            final UpdateHandlerListener listener = SearchLibInternalCommon.getUpdateHandlerListener();
            if (listener != null) {
                listener.onUpdateStarted();
            }
            // Here the reporter gets the result before the listener is told the update finished.
            updateHandler.update(force, new UpdateHandler.InformersUpdateListener() {
                @Override
                public void onUpdateFinished(final int result) {
                    reporter.reportResult(result);
                    if (listener != null) {
                        listener.onUpdateFinished();
                    }
                }
            });
        }
    }
}
