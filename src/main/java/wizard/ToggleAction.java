/*
 * Click action that calls onToggle with the opposite of the enabled value captured at
 * construction. Because enabled is final, repeated invokes send the same value; for example, an
 * instance built with false sends true every time.
 */
package wizard;

import kotlin.Unit;

public final class ToggleAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 onToggle;
    public final boolean enabled;

    public ToggleAction(kotlin.jvm.functions.Function1 onToggle, boolean enabled) {
        this.onToggle = onToggle;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        Boolean newValue = Boolean.valueOf(!this.enabled);
        onToggle.invoke(newValue);
        return Unit.INSTANCE;
    }
}
