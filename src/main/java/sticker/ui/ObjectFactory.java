/*
 * The integer kind is fixed at construction, and each get call picks its result by that kind. Kind
 * 0 gives a new PlatformShim built with 22, and kind 1 gives the shared Boolean.FALSE constant.
 */
package sticker.ui;

import inject.ValueSupplier;

import emoji2.AdapterHolder;

import app.core.PlatformShim;

// Supplies a new value chosen by kind.
public final class ObjectFactory implements ValueSupplier {
    public final int kind;

    public ObjectFactory(int i) {
        this.kind = i;
    }

    @Override // functions.ValueSupplier
    public final Object get() {
        // Kinds 2 and 3 and every other value each yield a fresh AdapterHolder, so only kinds 0
        // and 1 behave differently.
        switch (this.kind) {
            case 0:
                return new PlatformShim(22);
            case 1:
                return Boolean.FALSE;
            case 2:
                return new AdapterHolder();
            case 3:
                return new AdapterHolder();
            default:
                return new AdapterHolder();
        }
    }
}
