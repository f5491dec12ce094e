/*
 * Converts a fixed dp size to pixels with the RecyclerView's display metrics and returns it boxed
 * as a Float. Index 0 yields 16 dp and any other index 1 dp. SeparatorDecoration wraps index 0 and
 * index 1 in ConfigLazy for its top and bottom offsets.
 */
package app.style;

import android.util.TypedValue;

import androidx.recyclerview.widget.RecyclerView;

import app.function.Callback;

public final class DimensionProvider implements Callback {
    public final int _idx;
    public final RecyclerView view;

    public DimensionProvider(RecyclerView recyclerView, int index) {
        this._idx = index;
        this.view = recyclerView;
    }

    @Override
    public final Object invoke() {
        switch (this._idx) {
            case 0:
                final RecyclerView recyclerView = this.view;
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so on a screen with density 2.0 this
                // returns 32.0f pixels. The variable holds a dp size, not a density.
                final float density = 16.0f;
                return Float.valueOf(TypedValue.applyDimension(1, density, recyclerView.getContext().getResources().getDisplayMetrics()));
            default:
                final RecyclerView recyclerView2 = this.view;
                final float density2 = 1.0f;
                return Float.valueOf(TypedValue.applyDimension(1, density2, recyclerView2.getContext().getResources().getDisplayMetrics()));
        }
    }
}
