/*
 * Holds one insertion-ordered LinkedHashMap that starts empty and that callers fill.
 */
package app.input2;

import java.util.LinkedHashMap;

public final class KeyTable {
    public final LinkedHashMap entries;

    public KeyTable() {
        this.entries = new LinkedHashMap();
    }
}
