/*
 * A four-tab service row built on TabsView, with the emoji, sticker, gif and translate tabs in
 * that order. The base class reports selection through onTabSelected and onTabDeselected. The
 * selected tab gets the active background and a filled icon tinted with the active colour. A
 * deselected tab loses its background and gets the outline icon tinted with the inactive colour.
 * Both icon maps are keyed by the tab's position in getTabs, and the colours and background are
 * read once from the same styleable as ServicesNavigationView.
 */
package ru.evlerel.kb_services_navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.ImageViewCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

import ru.yandex.base.utils.ListUtils;
import ru.yandex.base.utils.MapUtils;
import ru.yandex.base.ui.ViewStyler;
import ru.yandex.base.ui.tabs.TabsView;

public class YandexServicesTabs extends TabsView {

    private final Drawable activeBackground;

    private final int inactiveIconColor;
    private final int activeIconColor;

    private final Map<Integer, Integer> iconResources;
    private final Map<Integer, Integer> filledIconResources;

    public YandexServicesTabs(Context context) {
        this(context, null);
    }

    public YandexServicesTabs(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.servicesNavigationViewStyle);
    }

    public YandexServicesTabs(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // This uses the same styleable and fallback style as the parent navigation view, so one
        // theme style sets up both.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ServicesNavigationView, defStyleAttr, R.style.ServicesNavigationView);

        activeBackground = typedArray.getDrawable(R.styleable.ServicesNavigationView_services_tab_active_background);
        iconResources = createIconMap();
        filledIconResources = createFilledIconMap();
        inactiveIconColor = typedArray.getColor(R.styleable.ServicesNavigationView_inactive_icon_fill_color, 0);
        // A missing colour attribute gives 0, which is a fully transparent tint.
        activeIconColor = typedArray.getColor(R.styleable.ServicesNavigationView_active_icon_fill_color, 0);

        typedArray.recycle();

        // This stays after every field is assigned, because the selection callbacks read the
        // background, the colours and the icon maps.
        selectTab(0);
    }

    public void resetTabs() {
        // Positions 2 and 3 are the gif and translate tabs in the order getTabs returns.
        ViewStyler.hide(tabs.get(2));
        ViewStyler.hide(tabs.get(3));
    }

    @Override
    protected void inflateLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.kb_base_yandex_services_tabs, this, true);
    }

    @Override
    protected List<View> getTabs() {
        return ListUtils.listOf(
                findViewById(R.id.kb_base_emoji_service_tab),
                findViewById(R.id.kb_base_sticker_service_tab),
                findViewById(R.id.kb_base_gif_service_tab),
                findViewById(R.id.kb_base_translate_service_tab)
        );
    }

    @Override
    protected void onTabSelected(View view, int index) {
        super.onTabSelected(view, index);

        view.setBackground(activeBackground);

        applyActiveIcon(view, index);
    }

    @Override
    protected void onTabDeselected(View view, int index) {
        super.onTabDeselected(view, index);

        view.setBackground(null);

        applyInactiveIcon(view, index);
    }

    private Map<Integer, Integer> createIconMap() {
        // Lookups are by key, so the order of entries here does not matter. For example, index 2
        // gives gif_tab even though it is listed before 1.
        return MapUtils.mapOf(
                0, R.drawable.emoji_tab,
                2, R.drawable.gif_tab,
                1, R.drawable.sticker_tab,
                3, R.drawable.translate_tab,
                4, R.drawable.search_tab
        );
    }

    private Map<Integer, Integer> createFilledIconMap() {
        return MapUtils.mapOf(
                0, R.drawable.emoji_fill_tab,
                2, R.drawable.gif_fill_tab,
                1, R.drawable.sticker_fill_tab,
                3, R.drawable.translate_fill_tab,
                4, R.drawable.search_fill_tab
        );
    }

    private void applyActiveIcon(View view, int index) {
        // The icon is taken to be the first child of the tab container, and the casts depend on
        // that layout structure. For example, selecting index 2 shows gif_fill_tab tinted with
        // activeIconColor.
        ViewGroup tabContainer = (ViewGroup) tabs.get(index);

        AppCompatImageView iconView = (AppCompatImageView) tabContainer.getChildAt(0);

        // An index with no map entry gives resource id 0.
        iconView.setImageResource(MapUtils.getOrDefault(filledIconResources, index, 0));

        ImageViewCompat.setImageTintList(iconView, ColorStateList.valueOf(activeIconColor));
    }

    private void applyInactiveIcon(View view, int index) {
        ViewGroup tabContainer = (ViewGroup) tabs.get(index);

        AppCompatImageView iconView = (AppCompatImageView) tabContainer.getChildAt(0);

        // This mirrors applyActiveIcon. Index 1 gets sticker_tab with the inactive tint.
        iconView.setImageResource(MapUtils.getOrDefault(iconResources, index, 0));

        ImageViewCompat.setImageTintList(iconView, ColorStateList.valueOf(inactiveIconColor));
    }
}
