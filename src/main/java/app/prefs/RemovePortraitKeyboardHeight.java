/*
 * Coroutine block for a DataStore preferences edit that deletes the
 * "keyboard_height_multiplier_portrait" entry. invoke wraps the MutablePreferences it receives in
 * a new instance made by create, runs that instance's invokeSuspend once and returns Unit. The
 * removal itself happens in invokeSuspend.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.ResultKt;

public final class RemovePortraitKeyboardHeight extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;

    public RemovePortraitKeyboardHeight(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        // Arity 2 is passed explicitly to match the two-argument invoke; the copy gets its own
        // editor instead of sharing the template's value field.
        RemovePortraitKeyboardHeight created = new RemovePortraitKeyboardHeight(2, completion);
        created.value = value;
        return created;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        androidx.datastore.preferences.core.MutablePreferences editor = (androidx.datastore.preferences.core.MutablePreferences) o;
        RemovePortraitKeyboardHeight created = (RemovePortraitKeyboardHeight) create((kotlin.coroutines.Continuation) o2, editor);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result before the key is removed, so nothing is edited on failure.
        ResultKt.throwOnFailure(result);
        ((androidx.datastore.preferences.core.MutablePreferences) value).remove(new androidx.datastore.preferences.core.Preferences.Key("keyboard_height_multiplier_portrait"));
        return Unit.INSTANCE;
    }
}
