/*
 * Completion handler for the dictionary config fetch run by DictionaryComponent, with kind 0 for
 * success and any other kind for failure. Both paths clear the component's pending task and then
 * pass a boolean to the CallbackListener: TRUE after any completed fetch and FALSE after an error.
 */
package app.dictionary2;

import app.metrics.DictionaryErrorReporter;
import app.prefs.ProfileVersionTask;
import kotlin.Lazy;
import androidx.core.util.Consumer;
import kotlinx.coroutines.CoroutineScope;
import coroutines2.CoroutineLauncher;
import androidx.collection.ArrayMap;
import keyboard.config.FetchResult;
import keyboard.config.KeyboardConfigRepository;
import text.SpanCopier;

public final class TaskCallback implements Consumer {
    public final int kind;
    public final DictionaryComponent owner;
    public final CallbackListener callback;

    public TaskCallback(DictionaryComponent component, CallbackListener listener, int type) {
        this.kind = type;
        this.owner = component;
        this.callback = listener;
    }

    @Override
    public final void accept(Object value) {
        String etag;
        Boolean bool;
        switch (this.kind) {
            case 0:
                FetchResult result = (FetchResult)value;
                // Clearing pendingTask first means a later dispose will not cancel a task that has
                // already finished.
                this.owner.pendingTask = null;
                // The etag is saved, and a profile version task launched, only when the fetch
                // succeeded and returned a non-blank etag. Otherwise the code goes straight to the
                // callback.
                if (result.success &&
                    result.etag != null && !SpanCopier.isBlank(result.etag)) {
                    KeyboardConfigRepository repo = (KeyboardConfigRepository) ((Lazy) this.owner.componentLazy).getValue();
                    etag = result.etag;
                    repo.saveEtag(2, etag);

                    app.prefs.KeyboardConfigRepository profileRepo = this.owner.downloader.profileRepo;
                    this.owner.session.get();
                    CoroutineScope scope = profileRepo.scope;
                    ProfileVersionTask task = new ProfileVersionTask(profileRepo, "102.9", null);
                    CoroutineLauncher.launch(scope, profileRepo.dispatcher, task, 2);
                }

                // TRUE is sent even when result.success is false, so the listener's update step
                // runs after every completed fetch.
                bool = Boolean.TRUE;
                this.callback.accept(bool);
                break;
            default:
                Throwable error = (Throwable)value;
                this.owner.pendingTask = null;
                // The error is reported with the reporter's uuid parameters plus source "updater",
                // under the task name "dictionary_config_task" and the action "run".
                DictionaryErrorReporter reporter = this.owner.settingsSource.owner.dictionaryErrorReporter();
                ArrayMap params = reporter.uuidParams();
                params.put("source", "updater");
                reporter.sendDictionaryError(false, "dictionary_config_task", "run", params, error);

                // FALSE means the CallbackListener skips the update and only forwards the failure.
                bool = Boolean.FALSE;
                this.callback.accept(bool);
                break;
        }
    }
}
