package app.preview;

import kotlin.collections.EmptyList;

import java.util.List;

public final class ThemeGroupState {
    /**
     * Shared empty state: the empty controller with an empty theme list.
     */
    public static final ThemeGroupState EMPTY = new ThemeGroupState(ThemeGroup.EMPTY, EmptyList.INSTANCE);
    public final ThemeGroup group;
    /**
     * The built-in groups (ThemeGroup), always set from a List; callers cast it back to List.
     */
    public final Object themes;

    public ThemeGroupState(ThemeGroup group, List themes) {
        this.group = group;
        this.themes = themes;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeGroupState)) {
            return false;
        }
        ThemeGroupState themeGroupItem = (ThemeGroupState) obj;
        // Both fields must be non-null, because equals and hashCode call them directly.
        return this.group.equals(themeGroupItem.group) && this.themes.equals(themeGroupItem.themes);
    }

    @Override 
    public final int hashCode() {
        // Equals 31 * group hash + themes hash.
        return this.themes.hashCode() + ((this.group.hashCode() + 0) * 31);
    }
}
