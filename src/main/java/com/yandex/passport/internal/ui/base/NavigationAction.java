package com.yandex.passport.internal.ui.base;

import java.util.concurrent.Callable;

/**
 * One step of a screen stack's navigation: the fragment to show (built by fragmentFactory when the
 * step is taken) under tag, whether the step goes onto the back stack, and the transition to play.
 * A null factory with the tag "pop_back" goes back one step instead.
 */
public final class NavigationAction {
    public static final String POP_BACK = "pop_back";

    public final Callable fragmentFactory;
    public final String tag;
    public final boolean addToBackStack;
    public final int animationType;

    public NavigationAction(Callable fragmentFactory, String tag, boolean addToBackStack, int animationType) {
        this.fragmentFactory = fragmentFactory;
        this.tag = tag;
        this.addToBackStack = addToBackStack;
        this.animationType = animationType;
    }

    /** True for the step that goes back instead of showing a fragment. */
    public boolean isPopBack() {
        return fragmentFactory == null && POP_BACK.equals(tag);
    }

    @Override
    public String toString() {
        return "NavigationAction(tag=" + tag + ", addToBackStack=" + addToBackStack + ", animationType=" + animationType + ")";
    }
}
