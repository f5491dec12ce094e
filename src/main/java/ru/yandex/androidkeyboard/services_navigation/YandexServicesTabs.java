/*
 * Tab strip of six service tabs built on TabsView: it inflates its own layout, lists the tab views
 * in a fixed order, and reacts to selection changes by giving the selected tab the active
 * background and an icon tinted with the active color, while unselected tabs lose the background
 * and get the inactive tint. Icons come from a position-to-drawable map, and the colors start from
 * styled attributes and can be replaced by applyTheme. The constructor selects tab 0 only after
 * reading the background, map and colors, since the selection hooks use all of them.
 */
package ru.yandex.androidkeyboard.services_navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ImageViewCompat;

import java.util.List;
import java.util.Map;

import common.base.util.collections.Lists;
import common.base.util.collections.Maps;

import ru.yandex.androidkeyboard.KeyboardTheme;
import ru.yandex.androidkeyboard.Themable;
import ru.yandex.androidkeyboard.navigationresources.NavigationAttrs;
import ru.yandex.androidkeyboard.navigationresources.NavigationDrawables;
import ru.yandex.androidkeyboard.navigationresources.NavigationIds;
import ru.yandex.androidkeyboard.navigationresources.NavigationLayouts;
import ru.yandex.androidkeyboard.navigationresources.NavigationStyleables;
import ru.yandex.androidkeyboard.navigationresources.NavigationStyles;
import ru.yandex.mt.views.tabs.TabsView;

public class YandexServicesTabs extends TabsView implements Themable {

    /**
     * One shared drawable instance that is moved to whichever tab is active.
     */
    private final Drawable activeBackground;
    /**
     * Keys are positions in getTabs order: 0 emoji, 1 sticker, 2 gif, 3 search, 4 clipboard and 5
     * translate.
     */
    private final Map<Integer, Integer> tabIcons;

    private int activeIconColor;
    private int inactiveIconColor;

    public YandexServicesTabs(Context context) {
        this(context, null);
    }

    public YandexServicesTabs(Context context, AttributeSet attrs) {
        this(context, attrs, NavigationAttrs.servicesNavigationViewStyle);
    }

    public YandexServicesTabs(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, NavigationStyleables.ServicesNavigationView,
                defStyleAttr, NavigationStyles.ServicesNavigationView);

        activeBackground = ta.getDrawable(NavigationStyleables.ServicesNavigationView_services_tab_active_background);

        tabIcons = createTabIcons();

        // Both colors fall back to 0, fully transparent, when the attribute is absent.
        inactiveIconColor = ta.getColor(NavigationStyleables.ServicesNavigationView_inactive_icon_fill_color, 0);
        activeIconColor = ta.getColor(NavigationStyleables.ServicesNavigationView_active_icon_fill_color, 0);

        ta.recycle();

        // marks first tab as selected during initialization
        selectTab(0);
    }

    /**
     * The literal lists key 2 before key 1, but each key still matches its tab's position in
     * getTabs.
     */
    private Map<Integer, Integer> createTabIcons() {
        return Maps.of(
                0, NavigationDrawables.emoji_tab,
                2, NavigationDrawables.gif_tab,
                1, NavigationDrawables.sticker_tab,
                3, NavigationDrawables.search_tab,
                4, NavigationDrawables.kb_base_style_clipboard_tab,
                5, NavigationDrawables.translate_tab
        );
    }

    @Override
    public boolean usesCustomTheme() {
        return false;
    }

    /**
     * Inflates the tab layout directly into this view so the ids used in getTabs can be found.
     */
    @Override
    protected void inflateLayout() {
        LayoutInflater.from(getContext()).inflate(NavigationLayouts.kb_libkeyboard_services_navigation_tabs, this, true);
    }

    /**
     * The superclass runs first, then the tab gets the shared active background and the
     * active-tinted icon.
     */
    @Override
    protected void onTabSelected(View tab, int index) {
        super.onTabSelected(tab, index);
        tab.setBackground(activeBackground);
        applyActiveIcon(tab, index);
    }

    @Override
    public void setupTheme(KeyboardTheme theme) {
    }

    /**
     * Clears the background and re-tints the icon with the inactive color after the superclass has
     * handled the change.
     */
    @Override
    protected void onTabUnselected(View tab, int index) {
        super.onTabUnselected(tab, index);
        tab.setBackground(null);
        applyInactiveIcon(tab, index);
    }

    /**
     * Stores the new colors and redraws; icon tints are set only in applyActiveIcon and
     * applyInactiveIcon, so the new colors reach an icon at its next selection change.
     */
    @Override
    public void applyTheme(KeyboardTheme theme) {
        this.activeIconColor = theme.getActiveIconColor();
        this.inactiveIconColor = theme.getInactiveIconColor();
        invalidate();
    }

    /**
     * Finds the icon by position in the inherited tabs list rather than through the tab argument;
     * each tab's first child must be an AppCompatImageView, and a position with no map entry gets
     * resource 0.
     */
    private void applyActiveIcon(View tab, int position) {
        AppCompatImageView icon = (AppCompatImageView) ((ViewGroup) tabs.get(position))
                .getChildAt(0);
        icon.setImageResource(Maps.getOrDefault(tabIcons, position, 0));
        ImageViewCompat.setImageTintList(icon,
                ColorStateList.valueOf(activeIconColor)
        );
    }

    /**
     * Same lookup as applyActiveIcon, differing only in using the inactive tint.
     */
    private void applyInactiveIcon(View tab, int position) {
        AppCompatImageView icon = (AppCompatImageView) ((ViewGroup) tabs.get(position))
                .getChildAt(0);
        icon.setImageResource(Maps.getOrDefault(tabIcons, position, 0));
        ImageViewCompat.setImageTintList(icon,
                ColorStateList.valueOf(inactiveIconColor)
        );
    }

    /**
     * The order of this list defines the tab positions used by selectTab, the icon map and the
     * icon lookups.
     */
    @Override
    protected List<View> getTabs() {
        return Lists.asList(
                findViewById(NavigationIds.kb_base_emoji_service_tab),
                findViewById(NavigationIds.kb_base_sticker_service_tab),
                findViewById(NavigationIds.kb_base_gif_service_tab),
                findViewById(NavigationIds.kb_base_search_service_tab),
                findViewById(NavigationIds.kb_base_clipboard_service_tab),
                findViewById(NavigationIds.kb_base_translate_service_tab)
        );
    }
}
