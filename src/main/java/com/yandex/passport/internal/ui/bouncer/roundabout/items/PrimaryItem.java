package com.yandex.passport.internal.ui.bouncer.roundabout.items;

/**
 * Row kind of a primary (lite) account. Stateless: use instance.
 */
public final class PrimaryItem implements ItemKind {
    public static final PrimaryItem instance = new PrimaryItem();

    private PrimaryItem() {
    }

    @Override
    public String toString() {
        return "Primary";
    }
}
