/*
 * Runs when a Boolean arrives and recomputes isActive. isActive is true only when the flag is true
 * and the settings' current value is not among the items. Whenever the result is false,
 * uiStateFlow is moved to a copy carrying DefaultStatus.INSTANCE. Unlike the focus check, this
 * reset does not depend on the previous state, and nothing is flushed.
 */
package ai.tabs;

import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;
import kotlin.Unit;
import flow.Lazy;
import app.function.Function2;

import java.util.List;

public final class FlagUpdateContinuation extends SuspendLambda implements Function2 {
    public boolean enabled;
    public final SuggestViewModel state;

    public FlagUpdateContinuation(SuggestViewModel suggestViewModel, Continuation continuation) {
        super(2, continuation);
        this.state = suggestViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        FlagUpdateContinuation flagUpdateContinuation = new FlagUpdateContinuation(this.state, continuation);
        // Copies the incoming Boolean into the new instance that invokeSuspend reads.
        flagUpdateContinuation.enabled = ((Boolean) obj).booleanValue();
        return flagUpdateContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        return ((FlagUpdateContinuation) create((Continuation) obj2, (Boolean) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.yandex.passport.internal.util.r_2.W(obj);
        boolean z = this.enabled;
        boolean z2 = false;
        if (z) {
            this.state.settingsSource.ensureInitialized();
            // Example: flag true and value absent gives true, with no reset. Flag false, or value
            // present, gives false and triggers the reset.
            if (!((List) this.state.settingsSource.items).contains(this.state.settingsSource.currentValue.invoke())) {
                z2 = true;
            }
        }
        this.state.isActive = z2;
        if (!z2) {
            Lazy lazy = this.state.uiStateFlow;
            // Retry until the state update is applied atomically.
            while (true) {
                Object value = lazy.getValue();
                TabSelection tabSelection = (TabSelection) value;
                // The loop repeats until the copy is written against the value it was built from.
                if (lazy.compareAndSet(value, TabSelection.copy$default(tabSelection, DefaultStatus.INSTANCE, 2))) {
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
