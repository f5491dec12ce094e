package app.settings.compose;

import kotlin.Unit;

import androidx.compose.foundation.lazy.layout.G_2;
import androidx.compose.runtime.MutableState;

import app.ui.swipe.PageState;
import app.ui.swipe.SwipeRecorderUi;

import java.util.List;

/**
 * Performs one state change chosen by caseIndex on the shared state. Odd cases store TRUE and even
 * cases store FALSE, except case 3. Any index outside 0 to 11 also stores FALSE.
 */
public final class ToggleStateAction implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final MutableState state;

    public ToggleStateAction(MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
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
            // It writes a new PageState that keeps items and length and passes 62 as the third
            // argument.
            case 3:
                G_2 stateSaver = SwipeRecorderUi.stateSaver;
                List list = ((PageState) state.getValue()).items;
                int i = ((PageState) state.getValue()).length;
                state.setValue(new PageState(list, i, 62));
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
            default:
                state.setValue(Boolean.FALSE);
                break;
        }
        return unit;
    }
}
