/*
 * Ties the inline suggestions view to the life of its surface. Suggestions are attached when the
 * surface is created; when it is destroyed they are cleared and the surface view is removed.
 */
package app.suggest.panel;

import android.view.SurfaceHolder;

import ru.yandex.androidkeyboard.suggest.panel.InlineSuggestionsView;

public final class SurfaceHolderCallback implements SurfaceHolder.Callback {
    public final InlineSuggestionsView view;

    public SurfaceHolderCallback(InlineSuggestionsView view) {
        this.view = view;
    }

    /**
     * Size or format changes need no action, since attaching depends only on creation.
     */
    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        this.view.attachSuggestions();
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        InlineSuggestionsView inlineSuggestionsView = this.view;
        inlineSuggestionsView.clearSuggestions();
        inlineSuggestionsView.removeSurfaceView();
    }
}
