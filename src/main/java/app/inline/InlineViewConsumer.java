/*
 * Forwards each value that an inline suggestion's inflate call delivers to the owning inflater as
 * an InlineContentView; a null value reaches onViewInflated and counts there as a failed
 * inflation.
 */
package app.inline;

import android.widget.inline.InlineContentView;

import java.util.function.Consumer;

public final class InlineViewConsumer implements Consumer {
    public final InlineSuggestionInflater owner;

    public InlineViewConsumer(InlineSuggestionInflater inlineSuggestionInflater) {
        this.owner = inlineSuggestionInflater;
    }

    @Override
    public final void accept(Object obj) {
        this.owner.onViewInflated((InlineContentView) obj);
    }
}
