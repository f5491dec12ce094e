package sizeclass;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A window height class: 0 compact, 1 medium, 2 expanded. orderedValues runs from the largest class
 * down, so the first class whose breakpoint a size reaches is the one it belongs to.
 */
public final class HeightSizeClass {
    public static final HeightSizeClass COMPACT = new HeightSizeClass(0);
    public static final HeightSizeClass MEDIUM = new HeightSizeClass(1);
    public static final HeightSizeClass EXPANDED = new HeightSizeClass(2);
    public static final List orderedValues = Arrays.asList(EXPANDED, MEDIUM, COMPACT);
    public static final Set defaultSet = new HashSet(orderedValues);

    public final int value;

    public HeightSizeClass(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HeightSizeClass && ((HeightSizeClass) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
