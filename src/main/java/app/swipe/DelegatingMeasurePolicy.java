/*
 * Wraps a Compose mutable state that holds an insets object and answers each edge query by reading
 * the state's current value at call time. Assigning a new value to delegate changes all four edges
 * at once, and because each read goes through MutableState, Compose can track it as a state read.
 * Left and right also take a TextLayoutScope, while top and bottom take only the density.
 */
package app.swipe;

import layout.EdgeInsets;

import layout.BaseInsets;

import androidx.compose.runtime.MutableState;

import units.ScreenDensity;
import units.TextLayoutScope;

// Forwards every edge to the insets currently held in the state.
public final class DelegatingMeasurePolicy implements EdgeInsets {
    public final MutableState delegate;

    /**
     * The initial value, and any value later put into delegate, must be an EdgeInsets, because
     * every getter casts it to that type.
     */
    public DelegatingMeasurePolicy(BaseInsets initial) {
        this.delegate = androidx.compose.runtime.w_2.v(initial);
    }

    @Override
    public final int getLeft(ScreenDensity density, TextLayoutScope textLayoutScope) {
        return ((EdgeInsets) ((MutableState) this.delegate).getValue()).getLeft(density, textLayoutScope);
    }

    @Override
    public final int getRight(ScreenDensity density, TextLayoutScope textLayoutScope) {
        return ((EdgeInsets) ((MutableState) this.delegate).getValue()).getRight(density, textLayoutScope);
    }

    @Override
    public final int getTop(ScreenDensity density) {
        return ((EdgeInsets) ((MutableState) this.delegate).getValue()).getTop(density);
    }

    @Override
    public final int getBottom(ScreenDensity density) {
        return ((EdgeInsets) ((MutableState) this.delegate).getValue()).getBottom(density);
    }
}
