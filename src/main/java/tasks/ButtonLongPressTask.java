package tasks;

import app.function.Callback;
import editor.panel.ActionProvider;

/**
 * A button's long-press step (LongPressHandler runs it repeatedly while the press lasts). Kind 5:
 * the editor panel's cursor buttons, which repeat their action.
 */
public final class ButtonLongPressTask implements Runnable {
    public final int kind;
    public final Object target;

    public ButtonLongPressTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        Callback action = ((ActionProvider) target).getAction();
        if (action != null) {
            action.invoke();
        }
    }
}
