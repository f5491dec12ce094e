/*
 * Callback wrapper whose kind selects what happens when it is invoked. Kind 1 calls the wrapped
 * action for a String, splits it on newlines into a PageState and returns that inside a Compose
 * mutable state with structural equality. Every other kind, unknown ones included, just runs the
 * action and returns Unit.
 */
package app.screen3;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;

import app.function.Callback;

import app.ui.swipe.PageState;

import text.SpanCopier;

public final class ActionThunk implements Callback {
    public final int kind;
    public final Callback action;

    public ActionThunk(int i, Callback callback) {
        this.kind = i;
        this.action = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 1:
                // Kind-1 actions must return a String or the cast throws ClassCastException. With
                // structural equality, writing an equal PageState does not count as a change.
                return SnapshotStateKt.mutableStateOf(new PageState(SpanCopier.split((String) this.action.invoke(), new String[]{"\n"}, 6)), SnapshotStateKt.structuralEqualityPolicy());
            case 2: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 7: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 8: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
