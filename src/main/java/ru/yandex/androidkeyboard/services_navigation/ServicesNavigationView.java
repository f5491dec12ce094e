/*
 * Navigation bar that holds a YandexServicesTabs strip and a close button, inflated from its own
 * layout and styled from the ServicesNavigationView attributes. It forwards theming, tab selection
 * and the tab-change listener to the strip and routes close-button clicks to a CloseListener. Each
 * forwarding method checks its child for null because destroy releases and clears both children,
 * so calls made after destroy do nothing.
 */
package ru.yandex.androidkeyboard.services_navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import common.base.util.lifecycle.Destroyable;

import ru.yandex.androidkeyboard.KeyboardTheme;
import ru.yandex.androidkeyboard.Themable;
import ru.yandex.androidkeyboard.navigationresources.NavigationAttrs;
import ru.yandex.androidkeyboard.navigationresources.NavigationIds;
import ru.yandex.androidkeyboard.navigationresources.NavigationLayouts;
import ru.yandex.androidkeyboard.navigationresources.NavigationStyleables;
import ru.yandex.androidkeyboard.navigationresources.NavigationStyles;
import ru.yandex.mt.views.ViewUtils;
import ru.yandex.mt.views.tabs.TabsView;

public class ServicesNavigationView extends LinearLayout implements Destroyable, Themable {

    private YandexServicesTabs servicesTabs;
    private AppCompatImageView closeButton;

    public ServicesNavigationView(Context context) {
        this(context, null);
    }

    public ServicesNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, NavigationAttrs.servicesNavigationViewStyle);
    }

    public ServicesNavigationView(Context context,
                                  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(NavigationLayouts.kb_libkeyboard_services_navigation_layout, this, true);

        // Values come from the XML attributes, then the style named by defStyleAttr in the theme,
        // then the default ServicesNavigationView style; the array is recycled right after
        // applyAttributes because nothing reads it later.
        TypedArray ta = context.obtainStyledAttributes(attrs, NavigationStyleables.ServicesNavigationView,
                defStyleAttr, NavigationStyles.ServicesNavigationView);

        // Looked up only after the inflate call above, since these children exist only once the
        // layout is attached.
        servicesTabs = findViewById(NavigationIds.kb_base_yandex_services_tabs);
        closeButton = findViewById(NavigationIds.kb_base_verticals_cross);

        applyAttributes(ta);
        ta.recycle();
    }

    /**
     * A missing close_icon gives resource id 0 and a missing divider_color gives color 0, which is
     * fully transparent.
     */
    private void applyAttributes(TypedArray ta) {
        if (closeButton != null) {
            closeButton.setImageResource(ta.getResourceId(NavigationStyleables.ServicesNavigationView_close_icon, 0));
        }
        ViewUtils.setBackgroundColor(findViewById(NavigationIds.navigation_bottom_divider),
                ta.getColor(NavigationStyleables.ServicesNavigationView_divider_color, 0));
    }

    @Override
    public boolean usesCustomTheme() {
        return false;
    }

    @Override
    public void setupTheme(KeyboardTheme theme) {
        if (servicesTabs != null) {
            servicesTabs.setupTheme(theme);
        }
    }

    @Override
    public void applyTheme(KeyboardTheme theme) {
        if (servicesTabs != null) {
            servicesTabs.applyTheme(theme);
        }
    }

    /**
     * The listener is cleared before servicesTabs is nulled, because setTabChangeListener does
     * nothing once the field is null.
     */
    @Override
    public void destroy() {
        setTabChangeListener(null);
        if (servicesTabs != null) {
            servicesTabs.destroy();
            servicesTabs = null;
        }
        if (closeButton != null) {
            closeButton.setOnClickListener(null);
            closeButton = null;
        }
    }

    /**
     * Only horizontal padding is applied; top and bottom padding are reset to 0.
     */
    public void setNavigationPadding(int leftPadding, int rightPadding) {
        View navigationContainer = findViewById(NavigationIds.kb_navigation_container);
        if (navigationContainer != null) {
            navigationContainer.setPadding(leftPadding, 0, rightPadding, 0);
        }
    }

    public void selectTab(int tabPosition) {
        if (servicesTabs != null) {
            servicesTabs.selectTab(tabPosition);
        }
    }

    /**
     * Replaces any earlier click handler on the close button; after destroy the call has no
     * effect.
     */
    public void setOnCloseListener(CloseListener listener) {
        if (closeButton != null) {
            closeButton.setOnClickListener(v -> listener.close());
        }
    }

    public void setTabChangeListener(TabsView.OnTabChangeListener listener) {
        if (servicesTabs != null) {
            servicesTabs.setListener(listener);
        }
    }

    public interface CloseListener {
        void close();
    }
}
