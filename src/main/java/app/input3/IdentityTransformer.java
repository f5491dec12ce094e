package app.input3;

import app.runtime.RuntimeComponents;

/**
 * Offsets pass through unchanged in both directions, so start and end mappings always agree.
 */
public final class IdentityTransformer implements NavigationRowContent {
    public static final RuntimeComponents DEFAULT = new RuntimeComponents(12);

    @Override // app.input3.NavigationRowContent
    public int mapStart(int i) {
        return i;
    }

    @Override // app.input3.NavigationRowContent
    public int mapEnd(int i) {
        return i;
    }
}
