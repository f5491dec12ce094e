package menu;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/** The app-compat menu's callback under the short names MultiAdapter implements (r = item selected, k = mode change). */
public interface MenuCallback extends MenuBuilder.Callback {
    boolean r(MenuBuilder menu, MenuItem item);

    void k(MenuBuilder menu);

    @Override
    default boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return r(menu, item);
    }

    @Override
    default void onMenuModeChange(MenuBuilder menu) {
        k(menu);
    }
}
