/*
 * Single Consumer class whose kind field selects one of three unrelated callbacks. The target and
 * callback fields are cast to different types in each case, so the kind must match the objects it
 * was built with.
 */
package app.dictionary2;

import app.push.TaggedCallback;
import app.state3.SuggestionsReceiver;
import androidx.core.util.Consumer;
import keyboard.suggest.SuggestedWords;
import scheduling.UpdateRequester;
import suggestions.SuggestionDispatcher;

public final class CallbackListener implements Consumer {
    public final int kind;
    public final Object target;
    public final Object callback;

    public CallbackListener(int kind, Object target, Object callback) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void accept(Object target) {
        switch (kind) {
            // Kind 0 receives a load failure: it reports it as a bundled-config parse error on the
            // manager, then hands it on to the stored ComponentListConsumer.
            case 0:
                Throwable throwable = (Throwable)target;
                ((DictionaryManager)this.target).storage.reportParseError(throwable, true);
                ((ComponentListConsumer)this.callback).accept(target);
                break;
            // Kind 1 receives a config task outcome: on true it starts a dictionary update tagged
            // "updater". The tagged callback gets the outcome either way.
            case 1:
                boolean success = (boolean)(Boolean)target;
                UpdateRequester parent = (UpdateRequester)this.target;
                TaggedCallback callback = (TaggedCallback)this.callback;
                if (success) {
                    ((DictionaryUpdater)parent.updaterProvider.get()).startUpdateBySource("updater");
                } else {
                    parent.getClass();
                }
                callback.onResult(success);
                break;
            default:
                SuggestedWords words = (SuggestedWords)target;
                SuggestionDispatcher dispatcher = (SuggestionDispatcher)this.target;
                // The dispatcher's sequence is read at delivery time, so the words are tagged with
                // whatever sequence is current when this runs.
                long id = dispatcher.sequence;
                SuggestionsReceiver receiver = (SuggestionsReceiver)this.callback;
                receiver.deliver(id, words);
                break;
        }
    }
}
