/*
 * Sets one stored preference flag to true inside a preferences edit: invoke makes a fresh copy
 * bound to the given MutablePreferences and completion, runs its body at once and returns Unit.
 */
package app.assistant;

import kotlin.Unit;

import app.function.Function2;

import kotlin.coroutines.Continuation;

import suspending.SuspendLambda;

import com.yandex.passport.internal.util.ResultUtils;

/**
 * Coroutine body that calls c on the received MutablePreferences value with the owner's congratulationFlag and
 * TRUE.
 */
public final class FlagSetter extends SuspendLambda implements Function2 {
    public Object value;
    public final AiAssistantTutorialStore owner;

    public FlagSetter(AiAssistantTutorialStore aiAssistantTutorialStore, Continuation continuation) {
        super(2, continuation);
        this.owner = aiAssistantTutorialStore;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        FlagSetter flagSetter = new FlagSetter(this.owner, continuation);
        flagSetter.value = obj;
        return flagSetter;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be MutablePreferences and obj2 the Continuation; swapped or wrong types fail
        // with ClassCastException before anything is written.
        FlagSetter flagSetter = (FlagSetter) create((Continuation) obj2, (androidx.datastore.preferences.core.MutablePreferences) obj);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so it runs directly here instead of being scheduled.
        flagSetter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure carried in the resume value is rethrown before the preferences are touched.
        ResultUtils.throwOnFailure(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) this.value).set(this.owner.congratulationFlag, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
