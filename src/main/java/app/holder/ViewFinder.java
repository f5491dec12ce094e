package app.holder;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

/**
 * View lookups shared by the keyboard's views: a child by id (optional or required), a view's
 * elevation, and the launch source carried from one activity's intent to the next.
 */
public final class ViewFinder {
    /**
     * Per-view state kept weakly, so a view that goes away leaves nothing behind. Callers read it
     * under several names; they are one map.
     */
    public static final WeakHashMap viewMap = new WeakHashMap();
    public static final WeakHashMap viewStates = viewMap;
    public static final WeakHashMap registry = viewMap;
    public static final WeakHashMap viewRegistry = viewMap;
    public static final WeakHashMap views = viewMap;
    public static final WeakHashMap viewProperties = viewMap;

    private ViewFinder() {
    }

    /**
     * Finds the view with this id among the children of rootView, the root itself excluded; null
     * when rootView is no group or no child has the id.
     */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            T found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view with this id in view's tree, or null. */
    public static <T extends View> T findView(View view, int id) {
        return view.findViewById(id);
    }

    /** The view with this id in view's tree, or null. */
    public static <T extends View> T find(View view, int id) {
        return view.findViewById(id);
    }

    /** The view with this id in view's tree; a missing one is an error in the layout. */
    public static <T extends View> T requireViewById(View view, int id) {
        T found = view.findViewById(id);
        if (found == null) {
            throw new IllegalArgumentException("ID does not reference a View inside this View");
        }
        return found;
    }

    /** As requireViewById: the layout must hold the view. */
    public static <T extends View> T requireView(View view, int id) {
        return requireViewById(view, id);
    }

    public static float getElevation(View view) {
        return view.getElevation();
    }

    /** The int "source" extra of an intent, or null when it has none. */
    public static Integer extractSource(Intent intent) {
        if (intent == null || !intent.hasExtra("source")) {
            return null;
        }
        return intent.getIntExtra("source", -1);
    }

    /** Hands a source read by extractSource on to the next intent; nothing is put for null. */
    public static void putSource(Intent intent, Integer source) {
        if (source != null) {
            intent.putExtra("source", (int) source);
        }
    }
}
