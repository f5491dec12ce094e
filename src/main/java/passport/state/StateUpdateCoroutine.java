/*
 * Moves the owner's ViewState to the step that matches a new RunState, writing the state flow
 * through a compare-and-set retry loop. invoke has create store the RunState in a fresh instance
 * and then runs invokeSuspend on it, which reads the value back as pending.
 */
package passport.state;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateUpdateCoroutine extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    // Captured reference to the parent ViewModel for state updates.
    public final VoiceViewModel owner;

    /**
     * Set by create before invokeSuspend casts it back to RunState.
     */
    public Object state;

    public StateUpdateCoroutine(VoiceViewModel owner, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object state) {
        StateUpdateCoroutine coroutine = new StateUpdateCoroutine(owner, continuation);
        coroutine.state = state;
        return coroutine;
    }

    @Override
    public final Object invoke(Object runState, Object continuation) {
        // The body runs at once within this call, with Unit as the result argument.
        return ((StateUpdateCoroutine) create((kotlin.coroutines.Continuation) continuation, (RunState) runState))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.yandex.passport.internal.util.r_2.W(result);
        // The run state passed to this coroutine
        RunState pending = (RunState) state;

        MutableStateFlow flow = owner.stateFlow;
        Object oldValue;
        ViewState newValue;
        // If another writer changes the flow between getValue and compareAndSet, the set fails and
        // the step is recomputed from the newer value, so no update is lost. An unchanged current
        // state is written back as is.
        do {
            oldValue = flow.getValue();
            ViewState current = (ViewState) oldValue;
            BaseEvent step;

            // Switching on ordinal ties these cases to the declaration order of RunState.
            switch (pending.ordinal()) {
                case 0:
                    // NOT_RUNNING
                    step = current.step;
                    if (step instanceof ReadyStep ||
                            step instanceof WaitingStep) {
                        // Stopping from Ready or Waiting leads to PromptStep when ba.k_2.y0
                        // returns true for the query, otherwise to ResultStep; other steps stay
                        // put.
                        if (ba.k_2.y0(current.query)) {
                            newValue = ViewState.copy(current, PromptStep.INSTANCE,
                                    "", null, false, null, 28);
                        } else {
                            newValue = ViewState.copy(current, ResultStep.INSTANCE,
                                    "", null, false, null, 28);
                        }
                    } else {
                        newValue = current;
                    }
                    break;
                case 1:
                    // RUNNING
                    step = current.step;
                    // Starting from Prompt, Waiting or Result resets the view to ReadyStep. For
                    // example, RUNNING on ResultStep gives ReadyStep, and a second RUNNING then
                    // finds ReadyStep and changes nothing.
                    if (step instanceof PromptStep ||
                            step instanceof WaitingStep ||
                            step instanceof ResultStep) {
                        newValue = ViewState.copy(current, ReadyStep.INSTANCE,
                                null, null, false, null, 30);
                    } else {
                        newValue = current;
                    }
                    break;
                case 2:
                    // PAUSE
                    step = current.step;
                    // Pause acts only on ReadyStep and uses the same y0 test as stopping, but
                    // leads to WaitingStep instead of PromptStep. Unlike stopping, it leaves
                    // WaitingStep alone.
                    if (step instanceof ReadyStep) {
                        if (ba.k_2.y0(current.query)) {
                            newValue = ViewState.copy(current, WaitingStep.INSTANCE,
                                    "", null, false, null, 28);
                        } else {
                            newValue = ViewState.copy(current, ResultStep.INSTANCE,
                                    "", null, false, null, 28);
                        }
                    } else {
                        newValue = current;
                    }
                    break;
                default:
                    // A null pending would already throw at ordinal(), so this branch only guards
                    // the switch.
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        } while (!flow.compareAndSet(oldValue, newValue));

        return kotlin.Unit.INSTANCE;
    }
}
