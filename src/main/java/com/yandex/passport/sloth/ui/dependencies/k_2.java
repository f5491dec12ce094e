package com.yandex.passport.sloth.ui.dependencies;

import android.view.View;

/**
 * A nine-view binding, one class for several layouts (the shrunk build merged them): the AI
 * congratulate tab's tutorial card (root, action button, optional icon, skip button, the three
 * step dots, subtitle, title: AiAssistantCongratulateTabViewImpl names them, CongratulateTabStyler
 * reads them as a..i) and the settings style cards (app.style.CardViewHolder, LottieStatusAdapter).
 * Each slot holds the view found for it; its type is the layout's.
 */
public final class k_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;

    public k_2(View a, View b, View c, View d, View e, View f, View g, View h, View i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    /** The tutorial card's names for the slots. */
    public View getRoot() {
        return (View) a;
    }

    public View getActionButton() {
        return (View) b;
    }

    public View getIconView() {
        return (View) c;
    }

    public View getSkipButton() {
        return (View) d;
    }

    public View getFirstDot() {
        return (View) e;
    }

    public View getSecondDot() {
        return (View) f;
    }

    public View getThirdDot() {
        return (View) g;
    }

    public View getSubtitle() {
        return (View) h;
    }

    public View getTitle() {
        return (View) i;
    }
}
