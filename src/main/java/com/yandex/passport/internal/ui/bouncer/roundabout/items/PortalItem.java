package com.yandex.passport.internal.ui.bouncer.roundabout.items;

/**
 * Row kind of a portal account. Stateless: use instance.
 */
public final class PortalItem implements ItemKind {
    public static final PortalItem instance = new PortalItem();

    private PortalItem() {
    }

    @Override
    public String toString() {
        return "Portal";
    }
}
