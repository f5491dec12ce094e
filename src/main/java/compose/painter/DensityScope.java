/*
 * Supplies a drawing size as a long, a Density and a LayoutDirection.
 */
package compose.painter;

import androidx.compose.ui.unit.Density;

import androidx.compose.ui.unit.LayoutDirection;

public interface DensityScope {
    long getSize();

    Density getDensity();

    LayoutDirection getLayoutDirection();
}
