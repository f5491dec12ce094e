// Stand-in: the maker's div-layout SDK's pivot evaluation (an element's pivot against a view size); not served to us, renders nothing: the view keeps its default centre pivot.
package com.yandex.passport.common.util;

import android.view.View;

import app.resolve.DisplayContext;

public final class ViewMath {
    private ViewMath() {
    }

    /** The pivot coordinate along one axis of the given size: the centre. */
    public static float resolvePivot(View view, int size, Object pivot, DisplayContext resolver) {
        return size / 2f;
    }
}
