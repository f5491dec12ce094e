/*
 * Adds per-type inset setting to WindowInsetsBuilderImpl. The compat type goes through
 * InsetTypes.toPlatformType and the insets through toPlatform before InsetsApi30 writes them into
 * the inherited builder.
 */
package app.holder;

import app.graphics.CompatInsets;

public final class WindowInsetsImplApi30 extends WindowInsetsBuilderImpl {
    public WindowInsetsImplApi30() {
    }

    public WindowInsetsImplApi30(InsetsSnapshot compat) {
        super(compat);
    }

    @Override
    public void setInsets(int type, CompatInsets insets) {
        InsetsApi30.setInsets(this.builder, InsetTypes.toPlatformType(type), insets.toPlatform());
    }
}
