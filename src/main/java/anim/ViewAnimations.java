package anim;

import android.view.View;

/**
 * Short view animations of the keyboard (the space-action mode hides its action views with them).
 */
public final class ViewAnimations {

    private ViewAnimations() {
    }

    /**
     * Fades the view out over durationMs and then makes it GONE (alpha restored, so a later show
     * starts opaque); endAction, when given, runs after that. A view that is not visible is only
     * made GONE.
     */
    public static void hide(final View view, final long durationMs, final Runnable endAction) {
        if (view == null) {
            return;
        }
        view.animate().cancel();
        if (view.getVisibility() != View.VISIBLE || durationMs <= 0) {
            view.setVisibility(View.GONE);
            if (endAction != null) {
                endAction.run();
            }
            return;
        }
        view.animate().alpha(0.0f).setDuration(durationMs).withEndAction(() -> {
            view.setVisibility(View.GONE);
            view.setAlpha(1.0f);
            if (endAction != null) {
                endAction.run();
            }
        });
    }
}
