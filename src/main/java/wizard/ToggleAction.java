package wizard;

import E9.A_2;

public final class ToggleAction implements S9.a_2 {
    public final S9.c_2 onToggle;
    public final boolean enabled;

    public ToggleAction(S9.c_2 onToggle, boolean enabled) {
        this.onToggle = onToggle;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        // Negates the value captured at construction, not a live one. An instance kept past a
        // state change sends the old state flipped.
        Boolean newValue = Boolean.valueOf(!this.enabled);
        onToggle.invoke(newValue);
        return A_2.a;
    }
}
