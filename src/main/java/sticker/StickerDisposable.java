/*
 * Pairs the event reporter with the input session; `destroy` disposes the session.
 */
package sticker;

import app.keyboard2.InputSession;
import app.lifecycle.Destroyable2;
import app.metrics.EventReporter;

public final class StickerDisposable implements Destroyable2 {
    /**
     * Used by the panel and the click listener to report sticker events.
     */
    public final EventReporter listener;
    public final InputSession session;

    public StickerDisposable(EventReporter eventReporter, InputSession inputSession) {
        this.listener = eventReporter;
        this.session = inputSession;
    }

    @Override // app.lifecycle.Destroyable2
    public final void destroy() {
        this.session.dispose();
    }
}
