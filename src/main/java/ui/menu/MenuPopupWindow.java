/*
 * Shows a list of menu items in a popup. It inflates a RecyclerView and attaches a
 * LanguageAdapter, which reaches this popup and the tone listener through MenuItemCallbacks. The
 * popup height is the item count times a fixed item height plus the list's top and bottom padding.
 * It also exposes a vertical offset of minus 4 dp and accepts outside touches.
 */
package ui.menu;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import app.style.ToneListenerAdapter;
import app.ui4.ThemeConfig;
import app.lifecycle.Defaults;

import java.util.ArrayList;

/**
 * {@link PopupWindow} that shows the menu items in a {@link RecyclerView}
 * with a {@link LanguageAdapter}; its height fits all items plus the list padding.
 */
public final class MenuPopupWindow extends PopupWindow {

    public final int verticalOffset;
    public final LanguageAdapter adapter;

    public MenuPopupWindow(Context context, ArrayList list, ToneListenerAdapter toneListener, ThemeConfig style) {

        super(context);

        final int itemHeight;
        final RecyclerView recyclerView;
        final int layoutPadding;

        final LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(2131624001, null, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        recyclerView = (RecyclerView) rootView;

        itemHeight = context.getResources().getDimensionPixelSize(2131165448);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int defaultsValue = Defaults.value;
        byte paddingTop = 4;

        // Unit 1 is dp: 4 dp is converted to pixels with the display density and negated, e.g. -8
        // px at density 2.0.
        this.verticalOffset = -((int) TypedValue.applyDimension(1, (float) paddingTop, displayMetrics));
        // Only top and bottom padding are added to the height.
        layoutPadding = recyclerView.getPaddingTop() + recyclerView.getPaddingBottom();
        this.adapter = new LanguageAdapter(inflater, list, style, new MenuItemCallbacks(this, toneListener));
        recyclerView.setAdapter(this.adapter);

        this.setContentView(recyclerView);
        // Example: 5 items of 48 px with 8 px top and 8 px bottom padding give 256 px. The height
        // is set once here, from the list size at construction.
        this.setHeight(list.size() * itemHeight + layoutPadding);
        this.setElevation(4.0F);
        this.setBackgroundDrawable(null);
        this.setOutsideTouchable(true);

    }

}
