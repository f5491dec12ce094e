package ui.suggest;

import android.graphics.RectF;

/**
 * Callbacks from suggestion views: a choice, a long press with its target rectangle, and shown and
 * dismissed notices that do nothing by default.
 */
public interface SuggestActionsListener {
    void onChoose(Suggestion suggestion);

    default void onDismiss() {
    }

    boolean onLongPress(Suggestion suggestion, RectF rectF);

    default void onShown() {
    }
}
