package app.ai3;

import kotlin.Lazy;

/**
 * Pairs a Lazy provider with an index; neither changes after construction.
 */
public final class IndexedLazy {
    public final int index;
    public final Lazy lazyProvider;

    public IndexedLazy(int index, Lazy lazy) {
        this.index = index;
        this.lazyProvider = lazy;
    }


    /** The lazy InputTextHelper of the assistant's registry (ComponentFactory kind 4), as SuggestionHighlighter reads it. */
    public final Lazy getInputHelper() {
        return this.lazyProvider;
    }
}
