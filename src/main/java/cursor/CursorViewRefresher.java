package cursor;

import android.view.View;

/**
 * What the cursor panel's close does to the keyboard's key view (InputViewController.analytics,
 * CursorSession.reportClose): the keys are drawn again out of cursor mode; before the key view is
 * made (null) there is nothing to draw.
 */
public final class CursorViewRefresher {
    public void onCursorClose(View keyboardView) {
        if (keyboardView != null) {
            keyboardView.invalidate();
        }
    }
}
