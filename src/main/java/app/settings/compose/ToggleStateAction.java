/*
 * Writes a fixed value into a shared MutableState when invoked, with caseIndex choosing the value.
 * Cases 1, 4, 6, 8 and 10 set TRUE, and case 3 rebuilds a PageState. Every other value, including
 * unlisted ones, sets FALSE.
 */
package app.settings.compose;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import app.ui.swipe.PageState;

import java.util.List;

public final class ToggleStateAction implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final MutableState state;

    /**
     * The argument order differs from the field order: state comes first and caseIndex second.
     */
    public ToggleStateAction(MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        // Every branch except 3 writes a Boolean without reading the state, so for them the state
        // may hold any type.
        switch (this.caseIndex) {
            case 0:
                state.setValue(Boolean.FALSE);
                break;
            case 1:
                state.setValue(Boolean.TRUE);
                break;
            case 2:
                state.setValue(Boolean.FALSE);
                break;
            // Only this case reads the state, so here it must hold a PageState or the cast throws.
            // It writes a new PageState that keeps items and length; the other fields (mask 62)
            // take their defaults, so a new phrase is picked.
            case 3:
                List list = ((PageState) state.getValue()).getItems();
                int i = ((PageState) state.getValue()).getLength();
                PageState fresh = new PageState(list);
                // For example, a state with length 5 and index 2 becomes one with the same items,
                // length 5 and whatever index the one-argument PageState constructor gives.
                state.setValue(fresh.copy(list, fresh.getIndex(), fresh.getParts(), fresh.getText(), fresh.getRange(), fresh.getOffset(), i));
                break;
            case 4:
                state.setValue(Boolean.TRUE);
                break;
            case 5:
                state.setValue(Boolean.FALSE);
                break;
            case 6:
                state.setValue(Boolean.TRUE);
                break;
            case 7:
                state.setValue(Boolean.FALSE);
                break;
            case 8:
                state.setValue(Boolean.TRUE);
                break;
            case 9:
                state.setValue(Boolean.FALSE);
                break;
            case 10:
                state.setValue(Boolean.TRUE);
                break;
            case 11:
                state.setValue(Boolean.FALSE);
                break;
            // Unlisted caseIndex values, negative ones included, land here and set FALSE instead
            // of failing.
            default:
                state.setValue(Boolean.FALSE);
                break;
        }
        return unit;
    }
}
