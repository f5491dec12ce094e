/*
 * Holds the search state that EmojiSearchPanel reads and writes: the index, the current
 * asynchronous task, the reporters and hosts used on a pick, and session counters and flags.
 * destroy cancels and clears the pending task and leaves all other fields as they are.
 */
package emoji.search;

import app.keyboard2.OwnerRef;
import app.metrics.EventReporter;
import com.yandex.passport.internal.ui.webview.c_2;
import emoji.provider.EmojiIndex;
import async.AsyncTask2;
import app.lifecycle.Destroyable2;

/**
 * Holds mutable search state.
 */
public final class EmojiSearchState implements Destroyable2 {
    public final EmojiIndex repository;
    public AsyncTask2 task;
    public final EventReporter analytics;
    public final OwnerRef resultsSink;
    public final c_2 webViewHost;
    /**
     * Stays zero until a non-empty query arrives.
     */
    public int searchCount;
    public boolean hasSearched;
    public String lastQuery;
    public boolean emojiPicked;

    public EmojiSearchState(EmojiIndex repository, EventReporter onSearchTextChanged, OwnerRef searchPanelHost, c_2 aggregateClient) {
        this.repository = repository;
        this.analytics = onSearchTextChanged;
        this.resultsSink = searchPanelHost;
        this.webViewHost = aggregateClient;
    }

    @Override
    public final void destroy() {
        AsyncTask2 asyncTask = this.task;
        if (asyncTask != null) {
            asyncTask.cancel();
        }

        this.task = null;
    }
}
