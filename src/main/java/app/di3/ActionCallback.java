/*
 * Lets a component report whether it is active and receive, store and apply themes.
 */
package app.di3;

import app.ui4.ThemeConfig;

public interface ActionCallback {

    boolean isActive();

    void setTheme(ThemeConfig theme);

    /**
     * Empty by default, so implementers are not required to react to a theme change.
     */
    default void onThemeChanged(ThemeConfig theme) {
    }

    void applyTheme(ThemeConfig theme);
}
