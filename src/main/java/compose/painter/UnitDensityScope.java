/*
 * Stateless DensityScope singleton that reports a density and font scale of 1 and a left-to-right
 * layout. Its size is the same sentinel long that PainterModifier compares intrinsic sizes
 * against.
 */
package compose.painter;

import androidx.compose.ui.unit.Density;

import androidx.compose.ui.unit.DensityKt;

import androidx.compose.ui.unit.LayoutDirection;

public final class UnitDensityScope implements DensityScope {
    public static final UnitDensityScope INSTANCE = new UnitDensityScope();
    public static final Density unitDensity = DensityKt.Density(1.0f, 1.0f);

    @Override
    public final long getSize() {
        return 9205357640488583168L;
    }

    @Override
    public final Density getDensity() {
        return unitDensity;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }
}
