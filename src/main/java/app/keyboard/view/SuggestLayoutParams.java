/*
 * Margin layout parameters that also read a mode integer and a spacing in pixels from the styled
 * attributes at indexes 0 and 1, both defaulting to 0, before recycling the array.
 */
package app.keyboard.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

import app.resources.ResourceIds;

public final class SuggestLayoutParams extends ViewGroup.MarginLayoutParams {

    public final int mode;
    public final int spacing;

    public SuggestLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        final TypedArray a = context.obtainStyledAttributes(attributeSet, ResourceIds.attrs);
        mode = a.getInt(0, 0);
        spacing = a.getDimensionPixelSize(1, 0);
        a.recycle();
    }

}
