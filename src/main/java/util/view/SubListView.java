/*
 * Read-only window over positions offset up to offset plus size of an ImmutableList. get adds
 * offset to the index before reading the backing list. subList builds a new window on the same
 * backing list rather than wrapping this one.
 */
package util.view;

import kotlin.collections.AbstractList;
import kotlinx.collections.immutable.ImmutableList;

import java.util.List;

public final class SubListView extends AbstractList implements IndexedList {
    public final ImmutableList backing;
    public final int offset;
    public final int size;

    public SubListView(ImmutableList source, int i, int i2) {
        this.backing = source;
        this.offset = i;
        X7.c_2.p(i, i2, source.size());
        // For example, bounds 3 and 8 give size 5.
        this.size = i2 - i;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int i) {
        X7.c_2.m(i, this.size);
        return this.backing.get(i + this.offset);
    }

    @Override
    public final List subList(int i, int i2) {
        X7.c_2.p(i, i2, this.size);
        ImmutableList source = this.backing;
        int i3 = this.offset;
        // For example, a window at offset 5 with subList(2, 4) becomes a window over backing
        // positions 7 to 9, size 2.
        return new SubListView(source, i + i3, i3 + i2);
    }
}
