package callbacks;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * A provider over one view. kind 16: the view's origin (x, y) in its window's content view, where
 * the keyboard view's preview placer lies (MainKeyboardView's key previews).
 */
public final class ViewCallback implements Function0<Object> {
    public final int kind;
    public final View view;

    public ViewCallback(final int kind, final View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public Object invoke() {
        if (kind != 16) {
            throw new IllegalStateException("no provider of kind " + kind);
        }
        final int[] origin = new int[2];
        view.getLocationInWindow(origin);
        final View content = view.getRootView().findViewById(android.R.id.content);
        if (content != null) {
            final int[] contentOrigin = new int[2];
            content.getLocationInWindow(contentOrigin);
            origin[0] -= contentOrigin[0];
            origin[1] -= contentOrigin[1];
        }
        return origin;
    }
}
