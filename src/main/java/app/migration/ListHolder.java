/*
 * A RemovalResult that wraps an item list; getItems returns that same list object, not a copy.
 */
package app.migration;

import java.util.ArrayList;
import java.util.List;

public final class ListHolder implements RemovalResult {
    public final ArrayList items;

    public ListHolder(ArrayList items) {
        this.items = items;
    }

    public final List getItems() {
        return this.items;
    }
}
