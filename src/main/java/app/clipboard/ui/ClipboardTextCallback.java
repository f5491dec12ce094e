/*
 * Callback bound to one text through a ClipboardViewRef: kind 0 copies it (source 2, flag true),
 * kind 1 opens it through onOpenText, and any other kind removes it (source 6). The presenter is
 * read from the view each time, so the callback does nothing while the view has none.
 */
package app.clipboard.ui;

import app.function.Callback;
import clipboard.ClipboardPresenter;
import clipboard.ClipboardPresenter2;
import kotlin.Unit;

public final class ClipboardTextCallback implements Callback {
    public final int kind;
    /**
     * ClipboardPopup binds kinds 0, 1 and 2 to three of its menu buttons.
     */
    public final ClipboardViewRef viewRef;
    public final String text;

    public ClipboardTextCallback(ClipboardViewRef viewRef, String text, int kind) {
        this.kind = kind;
        this.viewRef = viewRef;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ClipboardEvents clipboardEvents = this.viewRef.view.presenter;
                if (clipboardEvents != null) {
                    ((ClipboardPresenter2) clipboardEvents).copy(2, this.text, true);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ClipboardEvents clipboardEvents = this.viewRef.view.presenter;
                if (clipboardEvents != null) {
                    ((ClipboardPresenter2) clipboardEvents).onOpenText.invoke(this.text);
                }
                return Unit.INSTANCE;
            }
            default: {
                ClipboardEvents clipboardEvents = this.viewRef.view.presenter;
                if (clipboardEvents != null) {
                    ((ClipboardPresenter2) clipboardEvents).remove(6, this.text);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
