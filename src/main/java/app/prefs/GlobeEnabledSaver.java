/*
 * Stores the globe switch under pref_globe_enabled as a Boolean inside a preferences edit. invoke
 * gets a copy from create that holds the captured flag and the editor, then runs the copy's body
 * synchronously.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import suspending.SuspendLambda;

public final class GlobeEnabledSaver extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object editor;
    /**
     * Fixed per instance and carried into each copy.
     */
    public final boolean $globeEnabled;

    public GlobeEnabledSaver(boolean z, Continuation continuation) {
        super(2, continuation);
        this.$globeEnabled = z;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        GlobeEnabledSaver globeEnabledSaver = new GlobeEnabledSaver(this.$globeEnabled, continuation);
        globeEnabledSaver.editor = obj;
        return globeEnabledSaver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences preferenceEditor = (MutablePreferences) obj;
        // A new instance per call, so the receiver's editor field is never written.
        GlobeEnabledSaver globeEnabledSaverCreate = (GlobeEnabledSaver) create((Continuation) obj2, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        // The body runs directly with Unit, and its return value is discarded.
        globeEnabledSaverCreate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown before any write.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.editor).set(new Preferences.Key("pref_globe_enabled"), Boolean.valueOf(this.$globeEnabled));
        return Unit.INSTANCE;
    }
}
