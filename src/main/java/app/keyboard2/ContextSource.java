package app.keyboard2;

import android.content.Context;

/**
 * The context that the input view's panels read the current theme through
 * (KeyboardFragment.inputHelperRef.source: PaintUtils.from(source).getConfig()): the input method service.
 */
public final class ContextSource {
    public final Context source;

    public ContextSource(Context source) {
        this.source = source;
    }
}
