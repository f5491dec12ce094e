/*
 * Assembles an InsetsSnapshot on top of a platform WindowInsets.Builder. Each setter turns a
 * CompatInsets into platform insets with toPlatform and passes them to InsetsBuilderCalls for the
 * matching builder method. build runs the inherited applyInsetTypes, builds the platform insets
 * and wraps them. It then gives the inherited per-type insets array to the snapshot's impl as
 * overrides.
 */
package app.holder;

import android.view.WindowInsets;

import app.graphics.CompatInsets;
import builders.InsetsBuilderFactory;
import platform.InsetsBuilderCalls;

public class WindowInsetsBuilderImpl extends InsetsBuilderBase {
    /**
     * Every setter writes into this builder, and build reads it without resetting it, so setters
     * called after build affect the next build.
     */
    public final WindowInsets.Builder builder;

    public WindowInsetsBuilderImpl() {
        this.builder = InsetsBuilderFactory.newBuilder();
    }

    public WindowInsetsBuilderImpl(InsetsSnapshot compat) {
        super(compat);
        WindowInsets insets = compat.toWindowInsets();
        // A null toWindowInsets result gives an empty builder instead of a copy of the snapshot's
        // insets.
        this.builder = insets != null ? InsetsBuilderCalls.fromInsets(insets) : InsetsBuilderFactory.newBuilder();
    }

    @Override
    public InsetsSnapshot build() {
        // Runs before builder.build(), so any changes it makes to the builder are part of the
        // built insets.
        applyInsetTypes();
        InsetsSnapshot compat = InsetsSnapshot.wrap(null, this.builder.build());
        CompatInsets[] insetsByType = this.insetsByType;
        InsetsImpl impl = compat.impl;
        // The snapshot is created with null as its first argument and then receives insetsByType
        // as overridden insets through its impl field.
        impl.setOverriddenInsets(insetsByType);
        return compat;
    }

    @Override
    public void setSystemGestureInsets(CompatInsets insets) {
        InsetsBuilderCalls.setSystemGestureInsets(this.builder, insets.toPlatform());
    }

    @Override
    public void setStableInsets(CompatInsets insets) {
        InsetsBuilderCalls.setStableInsets(this.builder, insets.toPlatform());
    }

    @Override
    public void setMandatoryInsets(CompatInsets insets) {
        InsetsBuilderCalls.setMandatoryInsets(this.builder, insets.toPlatform());
    }

    @Override
    public void setSystemWindowInsets(CompatInsets insets) {
        InsetsBuilderCalls.setSystemWindowInsets(this.builder, insets.toPlatform());
    }

    @Override
    public void setTappableInsets(CompatInsets insets) {
        InsetsBuilderCalls.setTappableInsets(this.builder, insets.toPlatform());
    }
}
