/*
 * A navigation strip that inflates a layout with a services tab row and a close button, reads the
 * close icon from styled attributes, and passes the caller's tab and close listeners to those
 * child views. Both children are looked up once in the constructor. destroy() detaches the
 * listeners and clears both references, so the guarded calls that follow do nothing.
 */
package ru.evlerel.kb_services_navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import ru.yandex.base.presenter.Presentable;
import ru.yandex.base.ui.tabs.TabsView.TabChangeListener;

public class ServicesNavigationView extends LinearLayout implements Presentable {

    private YandexServicesTabs tabs;
    private AppCompatImageView closeButton;

    public ServicesNavigationView(Context context) {
        this(context, null);
    }

    public ServicesNavigationView(Context context, AttributeSet attrs) {
        // With no explicit style, defaults come from the theme attribute
        // servicesNavigationViewStyle.
        this(context, attrs, R.attr.servicesNavigationViewStyle);
    }

    public ServicesNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflation has to come before the findViewById calls below, because the children exist
        // only after the layout is attached to this view.
        LayoutInflater.from(context).inflate(R.layout.kb_base_services_navigation, this, true);

        // Values resolve from the XML attributes first, then from the theme style named by
        // defStyleAttr, and then from the ServicesNavigationView style as the final fallback.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ServicesNavigationView, defStyleAttr, R.style.ServicesNavigationView);

        tabs = (YandexServicesTabs) findViewById(R.id.kb_base_yandex_services_tabs);
        closeButton = (AppCompatImageView) findViewById(R.id.kb_base_verticals_cross);

        applyCloseIcon(typedArray);

        // The attributes are read in applyCloseIcon before this point, because the array must not
        // be used after it is recycled.
        typedArray.recycle();
    }

    private void applyCloseIcon(TypedArray typedArray) {
        // If the close_icon attribute is absent, resource id 0 is passed.
        if (closeButton != null)
            closeButton.setImageResource(typedArray.getResourceId(R.styleable.ServicesNavigationView_close_icon, 0));
    }

    public void setTabChangeListener(TabChangeListener listener) {
        if (tabs != null) {
            tabs.setListener(listener);
        }
    }

    public void setOnCloseListener(final CloseListener listener) {
        if (closeButton != null) {
            // Each call replaces any earlier click listener on the button.
            closeButton.setOnClickListener(view -> listener.close());
        }
    }

    public void selectTab(int index) {
        if (tabs != null) {
            tabs.selectTab(index);
        }
    }

    public void resetTabs() {
        tabs.resetTabs();
    }

    @Override
    public void destroy() {
        // The listener is detached before the tabs are destroyed, so no tab callback reaches the
        // caller during teardown.
        setTabChangeListener(null);
        if (tabs != null) {
            tabs.destroy();
            tabs = null;
        }

        if (closeButton != null) {
            closeButton.setOnClickListener(null);
            closeButton = null;
        }
    }

    public interface CloseListener {
        void close();
    }
}
