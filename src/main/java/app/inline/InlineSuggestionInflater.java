/*
 * Inflates a list of InlineSuggestion objects into views strictly one at a time: run starts the
 * first, and each result, delivered through InlineViewConsumer on this object's own handler,
 * starts the next. Views that inflated are kept in order and handed to the callback once every
 * suggestion has been tried. destroy marks the chain as finished and drops pending handler
 * messages, so results that arrive later are ignored.
 */
package app.inline;

import kotlin.collections.CollectionsKt;
import app.lifecycle.Defaults;
import app.lifecycle.Destroyable2;

import android.os.Handler;
import android.util.Size;
import android.view.ContextThemeWrapper;
import android.view.inputmethod.InlineSuggestion;
import android.widget.inline.InlineContentView;

import java.util.ArrayList;
import java.util.List;

public final class InlineSuggestionInflater implements Runnable, Destroyable2 {
    public final InflateCallback callback;
    public final int count;
    public final Handler handler;
    /**
     * Number of suggestions already tried; it reaches count when the chain ends or is destroyed,
     * which shuts out further results.
     */
    public int index;
    public final ContextThemeWrapper context;
    public final Size size;
    public final List suggestions;
    /**
     * Holds only successful views, so with failures its size is smaller than count.
     */
    public final ArrayList views;

    public InlineSuggestionInflater(Size size, ContextThemeWrapper contextThemeWrapper, List list, InflateCallback callback) {
        this.size = size;
        this.context = contextThemeWrapper;
        this.suggestions = list;
        this.callback = callback;
        this.count = list.size();
        this.views = new ArrayList();
        this.handler = Defaults.newHandler();
    }

    // Collects inflated views one by one; a null view means the inflation failed and is skipped.
    public final void onViewInflated(InlineContentView inlineContentView) {
        // Drops results that arrive after destroy or after the last suggestion has been handled.
        if (this.index >= this.count) {
            return;
        }
        if (inlineContentView != null) {
            this.views.add(inlineContentView);
        }
        // Example: with 3 suggestions, the first two results start suggestions 1 and 2, and the
        // third makes next equal 3 and hands over the views.
        int next = this.index + 1;
        this.index = next;
        if (next == this.count) {
            this.callback.invoke(this.views);
        } else {
            inflateSuggestion((InlineSuggestion) this.suggestions.get(next));
        }
    }

    @Override
    public final void destroy() {
        // Index equal to count makes onViewInflated return at once, and clearing the handler
        // discards callbacks that are posted but have not yet run.
        this.index = this.count;
        this.handler.removeCallbacksAndMessages(null);
    }

    public final void inflateSuggestion(InlineSuggestion inlineSuggestion) {
        try {
            inlineSuggestion.inflate(this.context, this.size, new HandlerExecutor(this.handler), new InlineViewConsumer(this));
        } catch (Exception unused) {
            onViewInflated(null);
        }
    }

    @Override
    public final void run() {
        // run only starts a chain that has recorded no result and has at least one suggestion; an
        // empty list throws, so the callback is never invoked with nothing.
        if (this.index != 0 || this.count <= 0) {
            throw new IllegalStateException("Check failed.".toString());
        }
        inflateSuggestion((InlineSuggestion) CollectionsKt.first(this.suggestions));
    }
}
