/*
 * Manages a row of tab views in which at most one tab is selected. The constructor calls initViews
 * and then getTabs, and registers this object as the click listener of every returned tab. A click
 * maps the view to its index, reselects through selectTab and then notifies the listener. reset
 * drops the listener and detaches the click handlers.
 */
package ru.yandex.mt.views.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import ru.yandex.mt.common.Resettable;
import ru.yandex.mt.utils.ViewLists;

public abstract class BaseYandexServicesTabs extends LinearLayout implements View.OnClickListener, Resettable {

    /**
     * -1 means no tab is selected, both at start and after selectTab gets an out-of-range
     * position.
     */
    private int currentTab = -1;
    private TabChangeListener listener;
    protected List<View> tabViews;

    public BaseYandexServicesTabs(Context context) {
        this(context, null);
    }

    public BaseYandexServicesTabs(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseYandexServicesTabs(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // These abstract calls run inside the superclass constructor, before any subclass field
        // initializers, so they must not rely on fields the subclass sets itself.
        initViews();
        tabViews = getTabs();
        ViewLists.forEach(tabViews, this::attachClickListener);
    }

    /**
     * Matches by identity rather than equals, and gives -1 for a view that is not one of the tabs.
     */
    private int indexOf(final View view) {
        for (int i = 0; i < tabViews.size(); i++) {
            if (view == tabViews.get(i)) {
                return i;
            }
        }
        return -1;
    }

    protected abstract List<View> getTabs();

    protected abstract void initViews();

    private static void clearClickListener(final View view) {
        view.setOnClickListener(null);
    }

    private void attachClickListener(final View tabView) {
        tabView.setOnClickListener(this);
    }

    public void selectTab(final int position) {
        // Every tab is deselected first, so a position such as -1 or tabViews.size() leaves no tab
        // selected and currentTab at -1.
        deselectAll();
        currentTab = -1;
        if (position >= 0 && tabViews.size() > position) {
            currentTab = position;
            onTabSelected(tabViews.get(position), position);
        }
    }

    protected void onTabSelected(final View tabView, final int position) {
        tabView.setSelected(true);
    }

    protected void onTabDeselected(final View tabView, final int position) {
        tabView.setSelected(false);
    }

    protected void deselectAll() {
        for (int i = 0; i < tabViews.size(); i++) {
            onTabDeselected(tabViews.get(i), i);
        }
    }

    @Override
    public void onClick(final View tab) {
        final int index = indexOf(tab);
        // The listener is still told when the tab was already selected, or when index is -1 for a
        // view not among the tabs.
        selectTab(index);
        if (listener != null) {
            listener.onChange(index);
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setListener(final TabChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void reset() {
        // After this, clicks no longer reach onClick, nothing here reattaches them, and the
        // current selection is left as it was.
        listener = null;
        ViewLists.forEach(tabViews, BaseYandexServicesTabs::clearClickListener);
    }

    public interface TabChangeListener {
        void onChange(int index);
    }
}
