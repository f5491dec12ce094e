package app.service;

import android.inputmethodservice.InputMethodService;

/**
 * The input method service as the keyboard's size code holds it: its resources, and its window (a
 * dialog whose own window is gone once the input view is torn down).
 */
public final class ContextHolder {
    public final InputMethodService context;

    public ContextHolder(InputMethodService context) {
        this.context = context;
    }
}
