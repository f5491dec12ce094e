/*
 * Handles one-argument results for InputViewController by id: id 0 replaces the input session's
 * ranges with a list of IntPair, id 1 returns a hint shown below a View, and any other id commits
 * a string to the editor and then returns to the keyboard.
 */
package app.keyboard2;

import android.os.Handler;
import android.view.View;

import ime.InputHandler;
import suggestions.IntPair;
import suggestions.KeyboardSession;

import java.util.ArrayList;
import java.util.List;

public final class ResultHandler implements kotlin.jvm.functions.Function1 {
    public final int id;
    public final InputViewController controller;

    public ResultHandler(InputViewController controller, int id) {
        this.id = id;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object o) {
        switch (id) {
            case 0:
                {
                    List list = (List) o;
                    KeyboardSession session = this.controller.keyboardService.getInputSession();
                    Iterable iterable = (Iterable) list;
                    // Each pair is copied into a new IntPair, so the session holds its own
                    // objects, not the caller's.
                    ArrayList entries = new ArrayList<>(F9.q.l0(iterable, 10));
                    for (IntPair item : (Iterable<IntPair>) iterable) {
                        entries.add(new IntPair(item.getFirst(), item.getSecond()));
                    }
                    // The previous cursor and ranges are reset before the new list is stored, for
                    // both the empty and the non-empty case.
                    session.previousCursor = -1;
                    session.previousRanges = null;
                    // An empty result clears the old list and stores the empty copy without
                    // messaging the handler; a non-empty one stores the list and reposts message
                    // 10, first removing any pending one so that only one stays queued.
                    if (entries.isEmpty()) {
                        session.ranges.clear();
                        session.ranges = entries;
                    } else {
                        session.ranges = entries;
                        Handler handler = (InputHandler) session.handler;
                        handler.removeMessages(10);
                        handler.sendMessage(handler.obtainMessage(10));
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    View view = (View) o;
                    return this.controller.createHint(view).showBelow();
                }
            default:
                {
                    String text = (String) o;
                    InputViewController controller = this.controller;
                    // The text is committed first, then the overlay closes, the keyboard switches
                    // to mode 4 and the editor panel is refreshed.
                    controller.getEditor().commitText(text);
                    controller.getOverlay().close();
                    controller.switchKeyboardMode(4);
                    controller.updateEditorPanel();
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
