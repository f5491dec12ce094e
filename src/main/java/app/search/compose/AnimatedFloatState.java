/*
 * Function1 whose behaviour is picked by kind and which writes into a shared MutableFloatState.
 * Kind 0 reads a TextLayoutResult and scales the state down while the layout overflows; any other
 * kind stores the Float it receives. TextFieldRenderer builds the kind 0 form over its own
 * floatState, which it also uses when scaling the text color.
 */
package app.search.compose;

import kotlin.Unit;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.text.TextLayoutResult;

public final class AnimatedFloatState implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final MutableFloatState state;

    public AnimatedFloatState(MutableFloatState state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object layoutInfo) {
        switch (this.kind) {
            case 0:
                TextLayoutResult textLayoutInfo = (TextLayoutResult) layoutInfo;
                // Shrink the stored value by 2% whenever the layout result reports the flag
                if (textLayoutInfo.getHasVisualOverflow()) {
                    // Each overflowing layout compounds, so 16.0 becomes 15.68 and then 15.3664; a
                    // layout without visual overflow leaves the value as it is.
                    this.state.setFloatValue(this.state.getFloatValue() * 0.98f);
                }
                return Unit.INSTANCE;
            case 1:
                // Kind 1 and every other non-zero kind behave the same; a non-Float argument
                // throws ClassCastException and a null one throws NullPointerException on
                // unboxing.
                float floatValue = (Float) layoutInfo;
                this.state.setFloatValue(floatValue);
                return Unit.INSTANCE;
            default:
                float newValue = (Float) layoutInfo;
                this.state.setFloatValue(newValue);
                return Unit.INSTANCE;
        }
    }
}
