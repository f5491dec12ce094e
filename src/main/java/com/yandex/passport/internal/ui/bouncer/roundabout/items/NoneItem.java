/*
 * Stateless ItemKind singleton; callers share the INSTANCE field.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items;

public final class NoneItem implements ItemKind {
    public static final NoneItem INSTANCE = new NoneItem();
}
