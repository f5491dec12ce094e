/*
 * Builds an InsetsSnapshot by editing a WindowInsets value directly instead of using a platform
 * builder. A new instance starts from a copy of the platform CONSUMED insets or, failing that,
 * from insets made with an empty Rect. Both the field and the constructor are found by reflection
 * and cached in static fields. The copy constructor instead takes the snapshot's own WindowInsets.
 * Only system-window insets are written into the platform value, while stable insets wait in a
 * field until build passes them to the snapshot's impl.
 */
package app.holder;

import android.graphics.Rect;
import android.view.WindowInsets;

import app.graphics.CompatInsets;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

public final class WindowInsetsCompatApi20 extends InsetsBuilderBase {
    /**
     * Each flag records that its lookup was tried, so a failed lookup leaves its cached member
     * null and is never repeated.
     */
    public static boolean consumedFieldFetched = false;
    public static Field consumedField = null;
    public static boolean constructorFetched = false;
    public static Constructor constructorRect = null;
    public WindowInsets platformInsets;
    public CompatInsets stableInsets;

    public WindowInsetsCompatApi20() {
        this.platformInsets = fetchConsumedInsets();
    }

    public WindowInsetsCompatApi20(InsetsSnapshot compat) {
        super(compat);
        // May be null. setSystemWindowInsets then keeps it null, and build wraps null.
        this.platformInsets = compat.toWindowInsets();
    }

    // Copies WindowInsets.CONSUMED, or falls back to insets built from an empty Rect.
    private static WindowInsets fetchConsumedInsets() {
        if (!consumedFieldFetched) {
            try {
                consumedField = WindowInsets.class.getDeclaredField("CONSUMED");
            } catch (ReflectiveOperationException ignored) {
            }
            consumedFieldFetched = true;
        }
        Field field = consumedField;
        if (field != null) {
            try {
                WindowInsets windowInsets = (WindowInsets) field.get(null);
                if (windowInsets != null) {
                    // Copies the constant instead of returning it, so this builder holds an
                    // instance of its own.
                    return new WindowInsets(windowInsets);
                }
            } catch (ReflectiveOperationException ignored) {
            }
        }
        if (!constructorFetched) {
            try {
                constructorRect = WindowInsets.class.getConstructor(Rect.class);
            } catch (ReflectiveOperationException ignored) {
            }
            constructorFetched = true;
        }
        Constructor constructor = constructorRect;
        if (constructor != null) {
            try {
                // new Rect() has 0 for left, top, right and bottom, and that is what the
                // reflective constructor receives.
                return (WindowInsets) constructor.newInstance(new Rect());
            } catch (ReflectiveOperationException ignored) {
                // A failed call returns null, as a missing constructor does below.
                return null;
            }
        }
        return null;
    }

    @Override
    public InsetsSnapshot build() {
        applyInsetTypes();
        InsetsSnapshot compat = InsetsSnapshot.wrap(null, this.platformInsets);
        CompatInsets[] insetsByType = this.insetsByType;
        InsetsImpl impl = compat.impl;
        impl.setOverriddenInsets(insetsByType);
        // stableInsets stays null if setStableInsets was never called, and that null is passed on
        // as it is.
        impl.setStableInsets(this.stableInsets);
        return compat;
    }

    @Override
    public void setStableInsets(CompatInsets insets) {
        this.stableInsets = insets;
    }

    @Override
    public void setSystemWindowInsets(CompatInsets insets) {
        WindowInsets windowInsets = this.platformInsets;
        if (windowInsets != null) {
            // replaceSystemWindowInsets returns a new WindowInsets, so the field is reassigned.
            // With null platform insets, the new values are dropped.
            this.platformInsets = windowInsets.replaceSystemWindowInsets(insets.left, insets.top, insets.right, insets.bottom);
        }
    }
}
