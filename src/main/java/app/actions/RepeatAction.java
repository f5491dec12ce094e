package app.actions;

import android.os.Handler;

import cursor.CursorMover;

/**
 * A repeating step. kind 2: the cursor swipe's edge repeat (MainKeyboardView posts it 200 ms after
 * the finger leaves the cursor mover's bounds): while the finger stays outside, the cursor moves one
 * character toward that edge every 50 ms.
 */
public final class RepeatAction implements Runnable {
    public static final long REPEAT_INTERVAL_MS = 50L;

    public final int kind;
    public final Object target;

    public RepeatAction(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind != 2) {
            throw new IllegalStateException("no repeat of kind " + kind);
        }
        final CursorMover mover = (CursorMover) target;
        if (!mover.outsideBounds) {
            return;
        }
        // The anchor is the last point a move was applied at: left of the bounds' centre moves
        // left (0), right of it moves right (1).
        final int direction = mover.startX < mover.bounds.centerX() ? 0 : 1;
        mover.moveCursor(direction, 1);
        final Handler handler = mover.handler;
        if (handler != null) {
            handler.postDelayed(this, REPEAT_INTERVAL_MS);
        }
    }
}
