/*
 * Saves the globe variant under pref_globe_variant during a preferences edit. invoke binds a copy
 * to the MutablePreferences through create and runs it immediately.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import suspending.SuspendLambda;

public final class GlobeVariantSaver extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object editor;
    /**
     * Captured int that create copies into each new instance.
     */
    public final int $globeVariant;

    public GlobeVariantSaver(int i, Continuation continuation) {
        super(2, continuation);
        this.$globeVariant = i;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        GlobeVariantSaver globeVariantSaver = new GlobeVariantSaver(this.$globeVariant, continuation);
        globeVariantSaver.editor = obj;
        return globeVariantSaver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences preferenceEditor = (MutablePreferences) obj;
        // The editor is set only on the new copy.
        GlobeVariantSaver globeVariantSaverCreate = (GlobeVariantSaver) create((Continuation) obj2, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        globeVariantSaverCreate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result before writing.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.editor).set(new Preferences.Key("pref_globe_variant"), String.valueOf(this.$globeVariant));
        return Unit.INSTANCE;
    }
}
