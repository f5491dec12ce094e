package com.yandex.passport.internal.ui.bouncer.roundabout.items;

/**
 * Row kind of an archived account. Stateless: use instance.
 */
public final class ArchiveItem implements ItemKind {
    public static final ArchiveItem instance = new ArchiveItem();

    private ArchiveItem() {
    }

    @Override
    public String toString() {
        return "Archive";
    }
}
