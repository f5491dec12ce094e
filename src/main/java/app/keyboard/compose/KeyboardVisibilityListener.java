package app.keyboard.compose;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.MutableState;

/// KeyboardVisibilityListener - OnGlobalLayoutListener for keyboard visibility detection
public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final MutableState visible;
    
    public KeyboardVisibilityListener(
            View view, MutableState visible) {
        this.view = view;
        this.visible = visible;
    }
    
    /// This method is called when the layout changes (keyboard visibility changes).
    /// It computes whether the keyboard is visible based on the
    /// height difference between the root view and the visible display frame.
    @Override
    public final void onGlobalLayout() {
        // Runs on every global layout pass, allocating a fresh Rect each time.
        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);
        int i = view.getRootView().getHeight();
        // Visible when more than 15% of the root height lies below the visible frame; e.g. a root
        // of 2000 needs rect.bottom under 1700, and exactly 1700 counts as hidden.
        Boolean keyboardVisible = (i - rect.bottom > i * 0.15);
        visible.setValue(keyboardVisible);
    }
}
