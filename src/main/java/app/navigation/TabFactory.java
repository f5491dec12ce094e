/*
 * Maps positions 0 to 4, 6 and 7 to a TabItem with two boolean flags and an empty string. The two
 * values come from the given tab, and only position 6 uses useSearchIcon. Any other position, such
 * as 5 or a negative number, throws IllegalArgumentException.
 */
package app.navigation;

/**
 * Builds a {@link TabItem} for a tab position, copying both values of the given item.
 */
public final class TabFactory {

    public static TabItem createTab(int position, TabItem tab, boolean useSearchIcon) {
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    if (position != 3) {
                        if (position == 4) {
                            return new TabItem(position, true, false, "", tab.first, tab.second, false);
                        }
                        // Only position 6 passes useSearchIcon through; every other position gets
                        // false.
                        if (position == 6) {
                            return new TabItem(position, true, false, "", tab.first, tab.second, useSearchIcon);
                        }
                        if (position != 7) {
                            throw new IllegalArgumentException("Invalid tab!");
                        }
                    }
                    // Reached by positions 3 and 7: position 3 skips the inner checks, and
                    // position 7 passes the final one. Both give true, true.
                    return new TabItem(position, true, true, "", tab.first, tab.second, false);
                }
                // Position 2 gives true, false, the same flags as position 4.
                return new TabItem(position, true, false, "", tab.first, tab.second, false);
            }
            return new TabItem(position, true, true, "", tab.first, tab.second, false);
        }
        // Position 0 is the only case whose first flag is false.
        return new TabItem(position, false, false, "", tab.first, tab.second, false);
    }
}
