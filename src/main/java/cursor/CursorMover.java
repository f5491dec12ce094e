/*
 * Moves the editor's cursor left or right by a number of code points in the editor behind the
 * session's input view. moveCursor reads up to 8192 chars on each side of the cursor and works out
 * how far it can step. It then either sends repeated D-pad arrow presses, when the session's fixed
 * flag is set, or sets the selection at a computed absolute offset. Last, it reports the move to
 * the session's tracker. The constructor builds the edge bounds and a handler, and destroy clears
 * that handler's queue.
 */
package cursor;

import android.content.res.Resources;
import android.graphics.RectF;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;

import app.state3.ExtractingInputConnection;
import app.ui.main.UiUtils;

import com.yandex.passport.internal.util.ResultUtils;

import app.actions.RepeatAction;

import app.lifecycle.Defaults;

public final class CursorMover implements CursorController {

    public final CursorSession host;
    public final float sensitivity;
    public final TextRange cursorPosition;
    public final RepeatAction repeatAction;
    /**
     * The span the cursor swipe moves in freely: the screen less an eighth of its width at each
     * side. Past it, the edge repeat (repeatAction) keeps moving the cursor.
     */
    public final RectF bounds;
    /** The finger is past the bounds and the edge repeat has been posted. */
    public boolean outsideBounds;
    public float startX;
    public float startY;
    public  boolean dragging;
    /**
     * Set by CursorTipPresenter.open and cleared by markClosed; close checks it so that the close
     * is reported only once.
     */
    public boolean isOpen;
    public Handler handler;

    public CursorMover(CursorSession session, float sensitivity, TextRange initialPosition) {
        this.host = session;
        this.sensitivity = sensitivity;
        this.cursorPosition = initialPosition;
        this.handler = Defaults.newHandler();
        // Uses the system display metrics, so the bounds follow the whole screen rather than this
        // view's own size.
        final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        final float edge = metrics.widthPixels / 8f;
        // Example: a screen 1080 pixels wide gives an edge of 135, so the free span runs from x
        // 135 to 945 across the full height.
        this.bounds = new RectF(edge, 0f, metrics.widthPixels - edge, metrics.heightPixels);
        this.repeatAction = new RepeatAction(2, this);
    }

    /**
     * direction 0 moves left and 1 moves right; any other value does nothing. charCount counts
     * code points, and the step stops early when it reaches the end of the fetched text.
     */
    public final void moveCursor(int direction, int charCount) {
        int charsTaken;
        int newPosition;
        switch (direction) {
            case 0: {
                InputConnection ic = this.host.inputView.getInputConnection();
                if (ic != null) {
                    ExtractingInputConnection eic = (ExtractingInputConnection)ic;
                    CharSequence before = eic.getTextBeforeCursor(8192, 0);
                    if (before != null) {
                        CharSequence after = eic.getTextAfterCursor(8192, 0);
                        if (after != null) {
                            String afterStr = after.toString();
                            String beforeStr = before.toString();
                            if (!ResultUtils.isNullOrEmpty(afterStr) || !ResultUtils.isNullOrEmpty(beforeStr)) {
                                // Step back over up to charCount code points of the text before the cursor
                                int remaining = beforeStr.codePointCount(0, beforeStr.length());
                                charsTaken = 0;
                                // The loop ends with remaining equal to the code point count minus
                                // min(count, charCount). A charCount of zero or below moves
                                // nothing.
                                for(; remaining > 0 && charsTaken < charCount; --remaining, ++charsTaken) ;
                                // newPosition is an offset inside beforeStr, counted from the
                                // start of the fetched window rather than from the start of the
                                // editor.
                                newPosition = beforeStr.offsetByCodePoints(0, remaining);
                                // charsTaken is recounted in UTF-16 units. Example: a before text
                                // of "ab" plus one surrogate-pair character has 4 units and 3 code
                                // points; with charCount 1, remaining becomes 2, newPosition 2 and
                                // charsTaken 2.
                                charsTaken = beforeStr.length() - newPosition;
                            } else {
                                int total = afterStr.codePointCount(0, afterStr.length());
                                int moved = 0;
                                charsTaken = 0;
                                for(; moved < total && charsTaken < charCount; ++moved, ++charsTaken) ;
                                // The position counts from the start of the window: the length of
                                // beforeStr plus the UTF-16 length of the code points stepped
                                // over.
                                newPosition = beforeStr.length() + afterStr.offsetByCodePoints(0, moved);
                                charsTaken = newPosition - beforeStr.length();
                            }

                            // Either emulate D-pad presses or place the selection directly
                            if (this.host.fixed) {
                                for(int _i = 0; _i < charsTaken; ++_i) {
                                    // Key code 21 is Android's KEYCODE_DPAD_LEFT. It is sent once
                                    // for each UTF-16 unit in charsTaken.
                                    UiUtils.sendKeyPressWithFlags(ic, 21, 0);
                                }
                            } else {
                                // windowStart turns the window-relative position into an absolute
                                // editor offset. Equal start and end collapse the selection into a
                                // caret.
                                int absolute = windowStart(ic, beforeStr.length()) + newPosition;
                                eic.setSelection(absolute, absolute);
                            }

                            // Reports the window length, the new window-relative position, 1 and
                            // the direction label, whichever of the two paths ran.
                            this.host.state.trackMove(beforeStr.length() + afterStr.length(), newPosition, 1, "left");
                        }
                    }
                }
                break;
            }
            case 1: {
                InputConnection ic = this.host.inputView.getInputConnection();
                if (ic != null) {
                    ExtractingInputConnection eic = (ExtractingInputConnection)ic;
                    CharSequence after = eic.getTextAfterCursor(8192, 0);
                    if (after != null) {
                        CharSequence before = eic.getTextBeforeCursor(8192, 0);
                        if (before != null) {
                            String afterStr = after.toString();
                            String beforeStr = before.toString();
                            if (!ResultUtils.isNullOrEmpty(beforeStr) || !ResultUtils.isNullOrEmpty(afterStr)) {
                                // Step forward over up to charCount code points of the text after the cursor
                                int total = afterStr.codePointCount(0, afterStr.length());
                                int moved = 0;
                                charsTaken = 0;
                                for(; moved < total && charsTaken < charCount; ++moved, ++charsTaken) ;
                                // Example: a before text of 5 units and an after text of "xy" with
                                // charCount 1 give moved 1, newPosition 6 and charsTaken 1.
                                newPosition = beforeStr.length() + afterStr.offsetByCodePoints(0, moved);
                                charsTaken = newPosition - beforeStr.length();
                            } else {
                                int remaining = beforeStr.codePointCount(0, beforeStr.length());
                                charsTaken = 0;
                                for(; remaining > 0 && charsTaken < charCount; --remaining, ++charsTaken) ;
                                newPosition = beforeStr.offsetByCodePoints(0, remaining);
                                charsTaken = beforeStr.length() - newPosition;
                            }

                            if (this.host.fixed) {
                                for(int _i = 0; _i < charsTaken; ++_i) {
                                    // Key code 22 is Android's KEYCODE_DPAD_RIGHT. It is sent once
                                    // for each UTF-16 unit in charsTaken.
                                    UiUtils.sendKeyPressWithFlags(ic, 22, 0);
                                }
                            } else {
                                int absolute = windowStart(ic, beforeStr.length()) + newPosition;
                                eic.setSelection(absolute, absolute);
                            }

                            // Same report as the left move, with the label "right".
                            this.host.state.trackMove(beforeStr.length() + afterStr.length(), newPosition, 1, "right");
                        }
                    }
                }
            }
        }

    }

    /** Absolute offset of the start of the fetched window; 0 when the editor reports no selection. */
    private static int windowStart(InputConnection ic, int beforeLength) {
        // Asks for the editor's extracted text, using a fresh default request with flags 0 on
        // every call.
        ExtractedText et = ic.getExtractedText(new ExtractedTextRequest(), 0);
        if (et == null || et.selectionStart < 0) {
            return 0;
        }
        // The caret's absolute offset minus the fetched before text. Example: startOffset 100,
        // selectionStart 20 and beforeLength 15 give 105. The result is clamped at 0 so it never
        // goes negative.
        return Math.max(et.startOffset + et.selectionStart - beforeLength, 0);
    }

    /**
     * Removes every pending callback and message, then nulls the handler; a second call finds null
     * and does nothing.
     */
    public void destroy() {
        Handler h = this.handler;
        if (h != null) {
            h.removeCallbacksAndMessages(null);
        }
        this.handler = null;
    }
}
