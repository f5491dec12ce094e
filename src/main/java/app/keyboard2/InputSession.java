/*
 * Session object, disposable as a Lifecycle, that binds the toast presenter and keyboard fragment
 * to a StickerManager. The manager gets two separate EditorInfoProvider objects, both reading the
 * editor through this session, plus the event reporter. dispose cancels the manager's pending
 * loads.
 */
package app.keyboard2;

import app.metrics.EventReporter;
import core.Lifecycle;
import com.android.inputmethod.latin.LatinIME;
import sticker.StickerManager;
import app.toast.ToastPresenter;

public final class InputSession implements Lifecycle {
    public final ToastPresenter toastPresenter;
    public final KeyboardFragment keyboardFragment;
    public final StickerManager stickerManager;
    /** The input view controller of the session (the same object as keyboardFragment): the sticker sharing commits through it. */
    public final InputViewController owner;

    public InputSession(LatinIME appComponent, ToastPresenter toastPresenter, KeyboardFragment keyboardFragment, EventReporter eventReporter) {
        this.toastPresenter = toastPresenter;
        this.keyboardFragment = keyboardFragment;
        // The fragment passed in must also be an InputViewController; otherwise this cast throws
        // before the sticker manager is made.
        this.owner = (InputViewController) keyboardFragment;
        this.stickerManager = new StickerManager(appComponent, new EditorInfoProvider(this), new EditorInfoProvider(this), eventReporter);
    }

    @Override
    public final void dispose() {
        this.stickerManager.cancelLoads();
    }
}
