package ui.binding;

import android.view.View;

/**
 * View binding of a menu row: the root view of layout/menu_item. The bindings of several small
 * layouts share this class; kind tells which layout the root came from (17: a tone menu row).
 */
public final class MenuItemBinding {
    public final int kind;
    public final View root;

    public MenuItemBinding(int kind, View root) {
        this.kind = kind;
        this.root = root;
    }
}
