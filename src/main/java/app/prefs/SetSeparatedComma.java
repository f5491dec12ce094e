/*
 * Writes a boolean under pref_separated_comma in a MutablePreferences editor. create yields a copy
 * holding the editor and the flag, and invoke runs that copy's invokeSuspend immediately, then
 * returns Unit.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class SetSeparatedComma extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Given at construction and carried into each copy.
     */
    public final boolean enabled;
    /**
     * Null on the template; only the copy from create holds an editor.
     */
    public Object editor;

    public SetSeparatedComma(boolean z, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.enabled = z;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        SetSeparatedComma setSeparatedComma = new SetSeparatedComma(this.enabled, continuation);
        setSeparatedComma.editor = obj;
        return setSeparatedComma;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetSeparatedComma setSeparatedComma = (SetSeparatedComma)create((kotlin.coroutines.Continuation)obj2, (MutablePreferences)obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        setSeparatedComma.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws only if a failure result is passed, never for invoke's Unit; the set that follows
        // replaces any earlier value.
        kotlin.ResultKt.throwOnFailure(obj);
        ((MutablePreferences)this.editor).set(new Preferences.Key("pref_separated_comma"), this.enabled);
        return kotlin.Unit.INSTANCE;
    }
}
