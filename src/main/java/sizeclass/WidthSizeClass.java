package sizeclass;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A window width class: 0 compact, 1 medium, 2 expanded. orderedValues runs from the largest class
 * down, so the first class whose breakpoint a size reaches is the one it belongs to.
 */
public final class WidthSizeClass {
    public static final WidthSizeClass COMPACT = new WidthSizeClass(0);
    public static final WidthSizeClass MEDIUM = new WidthSizeClass(1);
    public static final WidthSizeClass EXPANDED = new WidthSizeClass(2);
    public static final List orderedValues = Arrays.asList(EXPANDED, MEDIUM, COMPACT);
    public static final Set defaultSet = new HashSet(orderedValues);

    public final int value;

    public WidthSizeClass(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WidthSizeClass && ((WidthSizeClass) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
