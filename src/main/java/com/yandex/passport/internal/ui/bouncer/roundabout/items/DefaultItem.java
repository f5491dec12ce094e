package com.yandex.passport.internal.ui.bouncer.roundabout.items;

/**
 * Row kind of an ordinary account. Stateless: use instance.
 */
public final class DefaultItem implements ItemKind {
    public static final DefaultItem instance = new DefaultItem();

    private DefaultItem() {
    }

    @Override
    public String toString() {
        return "Default";
    }
}
