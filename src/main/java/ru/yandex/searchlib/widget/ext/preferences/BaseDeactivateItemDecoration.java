/*
 * Fades RecyclerView rows by adapter position on every draw: rows at or after activePosition get
 * the active alpha and earlier rows the inactive alpha, both read from float resources.
 */
package ru.yandex.searchlib.widget.ext.preferences;

import android.content.Context;
import android.graphics.Canvas;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.yandex.searchlib.widget.ext.R;

public abstract class BaseDeactivateItemDecoration extends RecyclerView.ItemDecoration {

    private final float inactiveAlpha;
    private final float activeAlpha;

    protected int activePosition;

    public BaseDeactivateItemDecoration(Context context, int activePosition) {
        inactiveAlpha = loadDimension(context, R.dimen.f);
        activeAlpha = loadDimension(context, R.dimen.g);
        this.activePosition = activePosition;
    }

    @Override
    public void onDraw(Canvas canvas, final RecyclerView parent, final RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        for (int i = 0; i < parent.getChildCount(); i++) {
            final View view = parent.getChildAt(i);
            final int itemPosition = parent.getChildAdapterPosition(view);

            // For example, with activePosition 2, rows 0 and 1 are drawn inactive and rows 2
            // onward active; a child without an adapter position (NO_POSITION, -1) is inactive
            // whenever activePosition is 0 or more.
            final boolean isActive = itemPosition >= activePosition;
            final float alpha = isActive ? activeAlpha : inactiveAlpha;

            view.setAlpha(alpha);
        }
    }

    /**
     * Takes effect on the next draw; this method does not request a redraw itself.
     */
    public final void setActivePosition(final int activePosition) {
        this.activePosition = activePosition;
    }

    /**
     * Reads the resource as a raw TypedValue and returns getFloat, which is meaningful only for a
     * float-typed value, not for a pixel dimension.
     */
    private static float loadDimension(final Context context, final int id) {
        final TypedValue value = new TypedValue();
        context.getResources().getValue(id, value, true);
        return value.getFloat();
    }
}
