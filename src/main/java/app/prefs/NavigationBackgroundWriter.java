/*
 * Suspend lambda that writes one boolean, captured at construction, under
 * "pref_set_navigation_background" in the MutablePreferences it receives. invoke obtains a copy
 * bound to that editor through create, runs its body immediately and returns Unit; existing values
 * are overwritten.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import suspending.SuspendLambda;

public final class NavigationBackgroundWriter extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object editor;
    /**
     * Written boxed as Boolean, so the key's stored type is Boolean.
     */
    public final boolean value;

    public NavigationBackgroundWriter(boolean z10, Continuation continuation) {
        super(2, continuation);
        this.value = z10;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        NavigationBackgroundWriter navigationBackgroundWriter = new NavigationBackgroundWriter(this.value, continuation);
        navigationBackgroundWriter.editor = obj;
        return navigationBackgroundWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences preferenceEditor = (MutablePreferences) obj;
        // create yields a new instance so the editor is never stored on this shared lambda object.
        NavigationBackgroundWriter navigationBackgroundWriter = (NavigationBackgroundWriter) create((Continuation) obj2, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        navigationBackgroundWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed Result passed in would be rethrown here, before the editor is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.editor).set(new Preferences.Key("pref_set_navigation_background"), Boolean.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
