package paint;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Inflates the keyboard's layouts (PaintUtils.get gives the app's one helper). */
public final class LayoutInflaterHelper {
    public static final LayoutInflaterHelper INSTANCE = new LayoutInflaterHelper();

    private LayoutInflaterHelper() {
    }

    /** Inflates layout [layoutId] with the parent's layout params, not attached to it. */
    public View inflate(Context context, int layoutId, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }
}
