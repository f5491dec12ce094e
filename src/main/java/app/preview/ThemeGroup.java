package app.preview;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * One group of the theme editor's list: a built-in category (id is its name; ItemKeyProvider keys
 * its row "theme_editor_theme_group_builtin_" + id) or the custom group, with items its themes.
 * ThemeGroupState holds the custom group and the list of built-in groups.
 */
public final class ThemeGroup {
    /** The custom group before anything is loaded: no id and no themes. */
    public static final ThemeGroup EMPTY = new ThemeGroup("", EmptyList.INSTANCE);

    public final String id;
    public final List items;

    public ThemeGroup(String id, List items) {
        this.id = id;
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeGroup)) {
            return false;
        }
        ThemeGroup group = (ThemeGroup) other;
        return this.id.equals(group.id) && this.items.equals(group.items);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode() * 31 + this.items.hashCode();
    }

    @Override
    public String toString() {
        return "ThemeGroup(id=" + this.id + ", items=" + this.items + ")";
    }
}
