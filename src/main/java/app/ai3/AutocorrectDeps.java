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

}
