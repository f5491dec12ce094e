/*
 * Holds what a cursor session uses and reports when cursor mode closes. The constructor hands the
 * settings store, lifecycle and dpadCursorSwipe flag to ArrayUtils.observeSetting along with a
 * FlagCollector, which writes each Boolean it gets into fixed. CursorMover reads fixed to choose
 * between key presses and setSelection. reportClose notifies analytics and refreshes the keyboard
 * views. Then, if the editor returns extracted text, it resets the cursor source override and logs
 * a "cursor_close" event with the text size and caret position.
 */
package cursor;

import androidx.lifecycle.Lifecycle;

import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;

import app.keyboard2.InputConnectionProvider;
import app.keyboard2.InputViewController;
import app.settings2.FeatureFlags;
import app.settings2.SettingsStore;
import app.state3.ExtractingInputConnection;

import math.ArrayUtils;

import kotlin.Pair;

import json.JsonConfig;

import androidx.collection.ArrayMapKt;
import androidx.collection.ArrayMap;

import app.lifecycle.Destroyable2;

import kotlin.coroutines.Continuation;

public final class CursorSession implements Destroyable2 {
    public final InputConnectionProvider inputView;
    public final InputConnectionProvider cursorUi;
    public final CursorMoveTracker state;
    public final InputConnectionProvider settingsHolder;
    /**
     * One request object is reused for every getExtractedText call here and in
     * CursorTipPresenter.open.
     */
    public final ExtractedTextRequest request;
    /**
     * Stays false until FlagCollector delivers a value.
     */
    public boolean fixed;

    public CursorSession(InputConnectionProvider inputView, InputConnectionProvider cursorUi, CursorMoveTracker state, Lifecycle lifecycle, SettingsStore settingsStore, InputConnectionProvider settingsHolder) {
        this.inputView = inputView;
        this.cursorUi = cursorUi;
        this.state = state;
        this.settingsHolder = settingsHolder;

        ArrayUtils.observeSetting(settingsStore, lifecycle, FeatureFlags.dpadCursorSwipe, new FlagCollector(this, (Continuation)null));
        request = new ExtractedTextRequest();
    }

    public final void reportClose() {
        InputViewController controller = this.settingsHolder.controller;
        controller.analytics.onCursorClose(controller.mainKeyboardView);
        this.cursorUi.controller.refreshKeyboardViews();
        InputConnection ic = this.inputView.getInputConnection();
        // Without a connection, extracted text or text, nothing is logged and the override keeps
        // its value.
        if (ic == null) ;
        else {
            ExtractedText extracted = ((ExtractingInputConnection)ic).getExtractedText(this.request, 0);
            if (extracted == null) ;
            else {
                CharSequence text = extracted.text;
                if (text == null) ;
                else {
                    // size is the absolute end of the extracted text, so startOffset 50 plus 30
                    // chars gives 80. position is the absolute selection start.
                    Pair pair1 = new Pair("size", extracted.startOffset + text.toString().length());
                    Pair pair2 = new Pair("position", extracted.startOffset + extracted.selectionStart);
                    // Undoes the manual source (2) set in CursorTipPresenter.open.
                    this.state.setCursorSourceOverride(0);
                    ArrayMap params = ArrayMapKt.arrayMapOf(pair1, pair2);
                    String event = JsonConfig.buildEvent(params, "cursor_close").toString();
                    this.state.logger.reportValidatedEvent("cursor", event);
                }
            }
        }
    }

    /**
     * Does nothing; CursorTipPresenter.destroy calls it before the controller's destroy.
     */
    @Override
    public void destroy() {
        /* no op */
    }
}
