/*
 * Read-only List view over an array of enum constants, indexed by position. Membership and index
 * lookups use the element's ordinal as the array index and then check identity at that slot, so
 * each costs one array access instead of a scan. On serialization an EnumEntriesSerialized is
 * written in place of the list, and it rebuilds the list from the enum class.
 */
package app.collections;

import app.animation.StringUtils2;

import kotlin.collections.AbstractList;
import kotlin.collections.ArraysKt;

import java.io.Serializable;

public final class EnumEntriesList extends AbstractList implements kotlin.enums.EnumEntries, Serializable {
    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        this.entries = entries;
    }

    private final Object writeReplace() {
        return new EnumEntriesSerialized(this.entries);
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }
        Enum element2 = (Enum) element;
        // For entries [A, B, C], B has ordinal 1 and entries[1] is B, so the result is true; an
        // enum whose ordinal is past the end gets null from getOrNull and yields false.
        return ((Enum) ArraysKt.getOrNull(this.entries, element2.ordinal())) == element2;
    }

    @Override
    public final Object get(int i) {
        Enum[] enumArr = this.entries;
        int length = enumArr.length;
        if (i < 0 || i >= length) {
            throw new IndexOutOfBoundsException(StringUtils2.buildMessage("index: ", i, length, ", size: "));
        }
        return enumArr[i];
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum element2 = (Enum) element;
        int ordinal = element2.ordinal();
        return ((Enum) ArraysKt.getOrNull(this.entries, ordinal)) == element2 ? ordinal : -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        // Enum constants are unique within the array, so the last index equals the first.
        return indexOf((Enum) element);
    }
}
