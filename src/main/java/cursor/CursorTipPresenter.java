/*
 * Shows and hides the cursor-mode tip view and tracks whether cursor mode is open, keeping that
 * flag on the controller, which it casts to CursorMover. open logs a "cursor_open" event with size
 * and position, sets the cursor source override to 2, and then marks the mode open. close acts
 * only while the mode is open: it marks it closed, hides the tip, and lets the session reset the
 * override and log the close. The tip view is inflated from its stub the first time showTip runs.
 */
package cursor;

import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;

import ru.yandex.androidkeyboard.StyleableViewStub;
import ru.yandex.androidkeyboard.newcursor.view.CursorTipView;

import app.state3.ExtractingInputConnection;
import app.util2.AndroidUtils;

import kotlin.Pair;

import json.JsonConfig;

import androidx.collection.ArrayMapKt;

import app.presenter.BasePresenter;
import app.lifecycle.Dismissible;
import ru.yandex.mt.views.ViewUtils;

public final class CursorTipPresenter extends BasePresenter implements Dismissible {

    public final CursorController controller;
    public final StyleableViewStub tipViewStub;
    public final CursorSession session;
    public CursorTipView tipView;

    public CursorTipPresenter(CursorController controller, StyleableViewStub hintViewStub, CursorSession session) {
        this.controller = controller;
        this.tipViewStub = hintViewStub;
        this.session = session;
    }

    public final void hideTip() {
        ViewUtils.hide(this.tipView);
    }

    public final boolean isTipVisible() {
        return ViewUtils.isVisible(this.tipView);
    }

    public final void showTip() {
        // Inflates only once; later calls reuse the same view.
        if (this.tipView == null) this.tipView = (CursorTipView)this.tipViewStub.inflate();
        ViewUtils.show(this.tipView);
    }

    public final boolean isOpen() {
        // Throws ClassCastException for any controller that is not a CursorMover.
        return ((CursorMover)this.controller).isOpen;
    }

    public void close() {
        // This check means repeated close calls report only once.
        if(isOpen()) {
            this.markClosed();
            this.hideTip();
            this.session.reportClose();
        }
    }

    public final void open() {
        CursorSession session = this.session;
        InputConnection ic = session.inputView.getInputConnection();
        if (ic != null) {
            ExtractedText extracted = ((ExtractingInputConnection)ic).getExtractedText((ExtractedTextRequest)session.request, 0);
            if (extracted != null) {
                CharSequence text = extracted.text;
                if (text != null) {
                    // Same size and position values as in CursorSession.reportClose.
                    Pair pair1 = new Pair("size", extracted.startOffset + text.toString().length());
                    Pair pair2 = new Pair("position", extracted.startOffset + extracted.selectionStart);
                    session.state.setCursorSourceOverride(2);
                    String event = JsonConfig.buildEvent(ArrayMapKt.arrayMapOf(pair1, pair2), "cursor_open").toString();
                    session.state.logger.reportValidatedEvent("cursor", event);
                }
            }
        }
        ((CursorMover)this.controller).isOpen = true;
    }

    public void destroy() {
        // The session is destroyed first, then the controller, which clears its handler.
        this.session.destroy();
        this.controller.destroy();
    }

    public void markClosed() {
        ((CursorMover)this.controller).isOpen = false;
    }



    public final int getTipMeasuredHeight() {
        View v = this.tipView;
        // Before the tip is inflated, the stub's height is used instead.
        if (v == null) v = this.tipViewStub;
        return AndroidUtils.getHeightIfVisible(v);
    }
}
