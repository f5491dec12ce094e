/*
 * Stores a boolean under pref_key_use_double_hyphen_dash in a MutablePreferences editor. invoke
 * passes its editor argument to create, which builds a copy carrying the editor and the flag, then
 * runs the copy's invokeSuspend right away and returns Unit.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class SetDoubleHyphenDashEnabled extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Copied into each new instance by create.
     */
    public final boolean enabled;
    /**
     * This is the per-run editor, and it stays null on the template.
     */
    public Object editor;

    public SetDoubleHyphenDashEnabled(boolean z, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.enabled = z;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        SetDoubleHyphenDashEnabled setDoubleHyphenDashEnabled = new SetDoubleHyphenDashEnabled(this.enabled, continuation);
        setDoubleHyphenDashEnabled.editor = obj;
        return setDoubleHyphenDashEnabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetDoubleHyphenDashEnabled setDoubleHyphenDashEnabled = (SetDoubleHyphenDashEnabled)create((kotlin.coroutines.Continuation)obj2, (MutablePreferences)obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        setDoubleHyphenDashEnabled.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Overwrites any earlier value of the entry, whether it was true or false.
        kotlin.ResultKt.throwOnFailure(obj);
        ((MutablePreferences)this.editor).set(new Preferences.Key("pref_key_use_double_hyphen_dash"), this.enabled);
        return kotlin.Unit.INSTANCE;
    }
}
