package com.yandex.passport.internal.ui.bouncer.roundabout.items;

/**
 * Row kind of a phonish account, shown compact. Stateless: use instance.
 */
public final class CompactItem implements ItemKind {
    public static final CompactItem instance = new CompactItem();

    private CompactItem() {
    }

    @Override
    public String toString() {
        return "Compact";
    }
}
