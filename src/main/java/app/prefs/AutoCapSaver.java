/*
 * Writes the auto_cap flag into a preferences edit. create binds a fresh copy carrying the same
 * flag to the editor it is handed, invoke runs that copy at once, and invokeSuspend stores the
 * flag as a Boolean.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import suspending.SuspendLambda;

public final class AutoCapSaver extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object editor;
    /**
     * Fixed at construction and carried unchanged into every copy that create makes.
     */
    public final boolean $autoCap;

    public AutoCapSaver(boolean z, Continuation continuation) {
        super(2, continuation);
        this.$autoCap = z;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        AutoCapSaver autoCapSaver = new AutoCapSaver(this.$autoCap, continuation);
        autoCapSaver.editor = obj;
        return autoCapSaver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences preferenceEditor = (MutablePreferences) obj;
        // Each call gets its own instance, so this object's editor field stays unset and copies
        // never share an editor.
        AutoCapSaver autoCapSaverCreate = (AutoCapSaver) create((Continuation) obj2, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        autoCapSaverCreate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows only if the resumed result holds a failure; invoke always passes Unit, so on
        // that path nothing is thrown.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.editor).set(new Preferences.Key("auto_cap"), Boolean.valueOf(this.$autoCap));
        return Unit.INSTANCE;
    }
}
