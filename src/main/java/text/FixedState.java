package text;

import androidx.compose.runtime.State;

/** A state whose value never changes. */
public final class FixedState implements State {
    private final Object value;

    public FixedState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
