package app.keyboard.util;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * The unhandled-key-event state that a root view keeps in its tag (androidx.core's unhandled key
 * event manager, as AppUtils' merged copy of the key dispatcher reads it): the last key event
 * dispatched before the view hierarchy, and per key code the view that captured it.
 */
public final class ViewTagHolder {
    public WeakReference<KeyEvent> lastEvent;
    public SparseArray<WeakReference<View>> keyTargets;

    /** The holder kept in view's tag, created there on first use. */
    public static ViewTagHolder forView(View view) {
        ViewTagHolder holder = (ViewTagHolder) view.getTag(androidx.core.R.id.tag_unhandled_key_event_manager);
        if (holder == null) {
            holder = new ViewTagHolder();
            view.setTag(androidx.core.R.id.tag_unhandled_key_event_manager, holder);
        }
        return holder;
    }
}
