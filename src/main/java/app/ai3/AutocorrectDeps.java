package app.ai3;

import app.ai.GptClient;
import app.ai2.AutocorrectAnalytics;
import app.version2.Holder;

/**
 * Shared inputs for each autocorrect load: the client, storage for range expansion and the error
 * tracker.
 */
public final class AutocorrectDeps {

    public final GptClient client;
    public final Holder storage;
    public final AutocorrectAnalytics tracker;

    public AutocorrectDeps(GptClient gptClient, Holder diffingFormat,
                           AutocorrectAnalytics autocorrectAnalytics) {
        this.client = gptClient;
        this.storage = diffingFormat;
        this.tracker = autocorrectAnalytics;
    }

    /**
     * One autocorrect request for text from the editor's app packageName with the model's name
     * (empty: the server's default model): the answer with its ranges on text (AutocorrectLoad,
     * which reports and rethrows a failure).
     */
    public final app.ai.picker.AnswerContent requestAutocorrect(String text, String packageName, String model) {
        return (app.ai.picker.AnswerContent) new AutocorrectLoad(this, text, packageName, model, null).invokeSuspend(kotlin.Unit.INSTANCE);
    }

}
