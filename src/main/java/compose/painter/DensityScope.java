package compose.painter;

import unit.Density;

import unit.LayoutDirection;

public interface DensityScope {
    /**
     * Size is returned as a single long value.
     */
    long getSize();

    Density getDensity();

    LayoutDirection getLayoutDirection();
}
