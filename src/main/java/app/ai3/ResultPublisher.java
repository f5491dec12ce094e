/*
 * Turns diff edits into start and end pairs over the original text and hands them to a lazily
 * obtained InputTextHelper.
 */
package app.ai3;


import kotlin.collections.CollectionsKt;
import app.ai.picker.IntPair;
import app.assistant.tab.InputTextHelper;

import diff.DiffEdit;

import kotlin.Lazy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ResultPublisher {

    public final Lazy lazyView;

    public ResultPublisher(Lazy lazyView) {
        this.lazyView = lazyView;
    }

    public final void publishItems(List items) {
        Iterable iterable = (Iterable) items;

        ArrayList list =
            new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Iterator iterator = iterable.iterator();
             iterator.hasNext(); ) {
            Object next = iterator.next();
            Object element;

            // Only the old-text range is kept, so an edit spanning 2..6 becomes the pair (2, 6);
            // every item must be a DiffEdit.
            element = new IntPair(((DiffEdit) next).getOldStart(),
                ((DiffEdit) next).getOldEnd());

            list.add(element);
        }

        // getValue creates the helper on first use.
        Object value = lazyView.getValue();
        ((InputTextHelper) value).onSuggestions(list);

    }
}
