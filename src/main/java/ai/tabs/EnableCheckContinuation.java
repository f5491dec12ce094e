/*
 * Runs when a Boolean arrives. If it is true, it checks whether the settings' current value is
 * missing from the settings items, and stores that result in isFocused. When the view model was
 * focused before and is no longer focused, it clears the active suggestion, resets uiStateFlow and
 * flushes pending work. invoke builds a fresh copy carrying the Boolean and runs it at once.
 */
package ai.tabs;

import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;
import kotlin.Unit;
import flow.Lazy;
import app.function.Function2;

import java.util.List;

public final class EnableCheckContinuation extends SuspendLambda implements Function2 {
    public boolean enabled;
    public final SuggestViewModel state;

    public EnableCheckContinuation(SuggestViewModel suggestViewModel, Continuation continuation) {
        super(2, continuation);
        this.state = suggestViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        EnableCheckContinuation enableCheckContinuation = new EnableCheckContinuation(this.state, continuation);
        // Each run gets its own instance, so the flag is never shared between runs.
        enableCheckContinuation.enabled = ((Boolean) obj).booleanValue();
        return enableCheckContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        return ((EnableCheckContinuation) create((Continuation) obj2, (Boolean) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.yandex.passport.internal.util.r_2.W(obj);
        boolean z = this.enabled;
        // Read before isFocused is overwritten, so the check below compares the old focus with the
        // new one.
        boolean z2 = this.state.isFocused;
        boolean nameInList = false;
        if (z) {
            this.state.settingsSource.ensureInitialized();
            // Focus is kept only when the current value is absent. A value found in the list, or
            // enabled being false, leaves nameInList false.
            if (!((List) this.state.settingsSource.items).contains(this.state.settingsSource.currentValue.invoke())) {
                nameInList = true;
            }
        }
        this.state.isFocused = nameInList;
        // Example: focused before and now false clears the suggestion. Unfocused before and still
        // false does nothing here.
        if (z2 && !nameInList) {
            this.state.activeSuggestion = null;
            Lazy lazy = this.state.uiStateFlow;
            // Retry until the state update is applied atomically.
            while (true) {
                Object value = lazy.getValue();
                TabSelection tabSelection = (TabSelection) value;
                // On a failed compareAndSet, another writer changed the value, so the loop rereads
                // it and rebuilds the copy.
                if (lazy.compareAndSet(value, TabSelection.copy$default(tabSelection, null, 1))) {
                    break;
                }
            }
            this.state.flushPending();
        }
        return Unit.INSTANCE;
    }
}
