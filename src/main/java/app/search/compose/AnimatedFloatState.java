package app.search.compose;

import kotlin.Unit;
import androidx.compose.runtime.G0_2;

public final class AnimatedFloatState implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final G0_2 state;

    /**
     * Arguments come as state, then kind, the reverse of the field order.
     */
    public AnimatedFloatState(G0_2 state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object layoutInfo) {
        switch (this.kind) {
            case 0:
                // Each flagged result compounds: 1.0 becomes 0.98, then 0.9604. Nothing here
                // resets the value.
                O0.M_2 textLayoutInfo = (O0.M_2) layoutInfo;
                // Shrink the stored value by 2% whenever the layout result reports the flag
                if (textLayoutInfo.d()) {
                    this.state.i(this.state.g() * 0.98f);
                }
                return Unit.INSTANCE;
            case 1:
                // Kind 1 and every other kind store the float as given. A null argument throws
                // NullPointerException on unboxing.
                float floatValue = (Float) layoutInfo;
                this.state.i(floatValue);
                return Unit.INSTANCE;
            default:
                float newValue = (Float) layoutInfo;
                this.state.i(newValue);
                return Unit.INSTANCE;
        }
    }
}
