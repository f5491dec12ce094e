package com.yandex.passport.internal.ui.webview;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;

import app.function.Callback;
import app.ui4.ThemeConfig;
import graphics.ColorUtils;

/**
 * A small holder shared by several owners, told apart by kind (a): b and c hold what the owner
 * keeps (a collecting pair of lists for kind 4, a reporter and its source for kind 16, the items
 * provider and the open popup for kind 18, an animator and its label, a deferred state ...).
 */
public final class c_2 {
    public final int a;
    public Object b;
    public Object c;
    public boolean d;

    /** Kind 4: b and c start as empty lists that the caller fills. */
    public c_2(int kind) {
        this.a = kind;
        this.b = new ArrayList<Object>();
        this.c = new ArrayList<Object>();
    }

    public c_2(Object owner) {
        this.a = 0;
        this.b = owner;
    }

    public c_2(int kind, Object b, Object c) {
        this.a = kind;
        this.b = b;
        this.c = c;
    }

    public c_2(int kind, Object b, boolean d) {
        this.a = kind;
        this.b = b;
        this.d = d;
    }

    /** Shows content in a focusable popup below anchor; c holds it until it is dismissed. */
    public final PopupWindow G(Object unused, View anchor, View content) {
        PopupWindow popupWindow = new PopupWindow(content, -2, -2, true);
        popupWindow.setOnDismissListener(() -> this.c = null);
        this.c = popupWindow;
        popupWindow.showAsDropDown(anchor);
        return popupWindow;
    }

    /**
     * Kind 18: colours a popup menu's container from the owner's theme (b supplies it; nothing is
     * done before the first theme): the dialog surface behind it, the clipboard text colour on its
     * texts.
     */
    public final void l(LinearLayout container) {
        Object theme = ((Callback) this.b).invoke();
        if (!(theme instanceof ThemeConfig)) {
            return;
        }
        ThemeConfig config = (ThemeConfig) theme;
        container.setBackgroundTintList(ColorStateList.valueOf(ColorUtils.toArgb(config.dialogs.surface.color)));
        int textColor = ColorUtils.toArgb(config.motion.clipboard.first);
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(textColor);
            }
        }
    }

    /** Finds the view id in the popup; a click runs action and closes the popup. */
    public final View m(PopupWindow popupWindow, int id, Callback action) {
        View view = popupWindow.getContentView().findViewById(id);
        if (view != null) {
            view.setOnClickListener(v -> {
                action.invoke();
                popupWindow.dismiss();
            });
        }
        return view;
    }

    /**
     * A card's shadow padding (c is the card view, b its background): the card's content is inset
     * by it on each side.
     */
    public final void E(int left, int top, int right, int bottom) {
        ((androidx.cardview.widget.CardView) this.c).setContentPadding(left, top, right, bottom);
    }

    /**
     * The typeface of a layout font (the layout library's typeface-provider role of this holder):
     * the named font when given (bold for BOLD), else sans-serif in the family's weight.
     */
    public final android.graphics.Typeface u(String fontName, Object fontFamily) {
        String family = String.valueOf(fontFamily);
        if (fontName != null) {
            return android.graphics.Typeface.create(fontName, "BOLD".equals(family) ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        }
        switch (family) {
            case "BOLD":
                return android.graphics.Typeface.DEFAULT_BOLD;
            case "MEDIUM":
                return android.graphics.Typeface.create("sans-serif-medium", android.graphics.Typeface.NORMAL);
            case "LIGHT":
                return android.graphics.Typeface.create("sans-serif-light", android.graphics.Typeface.NORMAL);
            default:
                return android.graphics.Typeface.DEFAULT;
        }
    }

    /**
     * Kind 16 (the keyboard search's reporter: b the event reporter, c the search source, "classic"): the user left
     * the search (its suggest list closed or the search view's close button).
     */
    public final void A() {
        java.util.Map<String, Object> params = new java.util.LinkedHashMap<>();
        params.put("action", "exit");
        params.put("source", c);
        ((app.metrics.EventReporter) this.b).reportEventMap("search", params);
    }

    /** The search view's close button's name for {@link #A()}. */
    public final void sendSearchExit() {
        A();
    }

    /**
     * Kind 16: a search result was opened; way 1 in the search app, 2 in the browser (ViewBinder.openUri), id the
     * result's position.
     */
    public final void B(int id, int way) {
        java.util.Map<String, Object> params = new java.util.LinkedHashMap<>();
        params.put("action", "open");
        params.put("id", id);
        params.put("way", way == 1 ? "app" : "browser");
        params.put("source", c);
        ((app.metrics.EventReporter) this.b).reportEventMap("search", params);
    }
}
