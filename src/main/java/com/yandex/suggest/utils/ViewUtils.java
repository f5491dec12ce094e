package com.yandex.suggest.utils;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * View lookups and visibility switches of the SDK's views.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** The child with the id, which the layout must have. */
    @NonNull
    public static <T extends View> T findViewById(@NonNull View root, @IdRes int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("No view with id " + id + " in " + root);
        }
        return view;
    }

    /** The child with the id, or null when the layout has none. */
    @Nullable
    public static View findView(@NonNull View root, @IdRes int id) {
        return root.findViewById(id);
    }

    /** Shows the view, or takes it out of the layout; a missing view is left alone. */
    public static void setVisible(@Nullable View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
