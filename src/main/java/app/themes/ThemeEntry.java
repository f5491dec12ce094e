/*
 * Value holder for one theme registry entry: a name, a path and the ThemeItem list, all set once
 * in the constructor.
 */
package app.themes;

import java.util.ArrayList;

public final class ThemeEntry {
    public final String name;
    public final String path;
    public final ArrayList<ThemeItem> items;

    public ThemeEntry(String str, String str2, ArrayList arrayList) {
        this.name = str;
        this.path = str2;
        this.items = arrayList;
    }
}
