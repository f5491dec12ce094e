/*
 * Static helpers for Android views: id lookups that never return null, one-shot global layout
 * callbacks, edit text limits, measuring text in dp and locking to portrait. Every id lookup goes
 * through findActivityView or findView and then checkNotNull. The other lookup names only delegate
 * to those two, so a missing id always ends in an IllegalArgumentException.
 */
package ru.yandex.searchlib.util;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import ru.yandex.searchlib.common.ui.R;

public class ViewUtils {
    /**
     * A failed lookup becomes an IllegalArgumentException with no message, so callers never
     * receive a null view.
     */
    private static View checkNotNull(View view) {
        if (view == null) {
            throw new IllegalArgumentException();
        }

        return view;
    }

    public static void callOnceOnGlobalLayout(final View view, final ViewTreeObserver.OnGlobalLayoutListener listener) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The wrapper unregisters itself before calling the caller's listener, so that
                // listener runs on the first layout pass only, even if it causes another layout.
                // Removal goes through the view's current observer.
                removeGlobalLayoutListener(view, this);
                listener.onGlobalLayout();
            }
        });
    }

    /**
     * The result type is inferred at the call site and cast unchecked, so asking for the wrong
     * view type fails with ClassCastException where the result is assigned.
     */
    public static <T extends View> T findActivityView(Activity activity, int id) {
        //noinspection unchecked
        return (T) checkNotNull(activity.findViewById(id));
    }

    public static <T extends View> T findView(View view, int id) {
        //noinspection unchecked
        return (T) checkNotNull(view.findViewById(id));
    }

    /** A child of the given view by id (it must be there). */
    public static <T extends View> T findChildView(View view, int id) {
        return findView(view, id);
    }

    /** Limits how many characters the edit text takes. */
    public static void setMaxLength(EditText editText, int maxLength) {
        // Replaces any input filters already set on the edit text with this single length filter.
        editText.setFilters(new android.text.InputFilter[] { new android.text.InputFilter.LengthFilter(maxLength) });
    }

    public static void setMaxLinesNotScrolling(EditText editText, int maxLines) {
        editText.setMaxLines(maxLines);
        // With horizontal scrolling off the text wraps, so the line limit counts wrapped lines.
        editText.setHorizontallyScrolling(false);
    }

    public static float measureTextInDp(Resources resources, String s, float textSizeSp) {
        // Measures with a fresh Paint at the given text size and converts the pixel width to dp.
        Paint paint = new Paint();
        paint.setTextSize(textSizeSp);
        return pxToDp(resources, paint.measureText(s));
    }

    public static void lockPortrait(Activity activity) {
        // Orientation is forced only when the library's lock_portrait boolean resource is true, so
        // the result can differ per resource configuration.
        if (activity.getResources().getBoolean(R.bool.lock_portrait)) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public static float pxToDp(Resources resources, float px) {
        // Divides by display density. For example, 300 px at density 2.0 gives 150 dp.
        return px / resources.getDisplayMetrics().density;
    }

    public static void removeGlobalLayoutListener(View v, ViewTreeObserver.OnGlobalLayoutListener listener) {
        final ViewTreeObserver viewTreeObserver = v.getViewTreeObserver();
        // removeOnGlobalLayoutListener throws IllegalStateException on an observer that is no
        // longer alive, so removal is skipped when isAlive is false.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnGlobalLayoutListener(listener);
        }
    }

    /** findActivityView, by the name the splash screens use. */
    public static <T extends View> T findViewById(Activity activity, int id) {
        return findActivityView(activity, id);
    }

    /** findActivityView, by the name the widget configuration screen uses. */
    public static <T extends View> T findView(Activity activity, int id) {
        return findActivityView(activity, id);
    }

    /** findView, by the name the splash screens use. */
    public static <T extends View> T findChildViewById(View view, int id) {
        return findView(view, id);
    }
}
