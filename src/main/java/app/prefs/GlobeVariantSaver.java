package app.prefs;

import kotlin.Unit;
import kotlin.ResultKt;
import coroutines.ContinuationHandle;
import functions.BinaryFunction;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import suspending.SuspendTask;

/**
 * Edit block that stores the globe variant.
 */
public final class GlobeVariantSaver extends SuspendTask implements BinaryFunction {
    public Object editor;
    public final int $globeVariant;

    public GlobeVariantSaver(int i, ContinuationHandle continuation) {
        super(2, continuation);
        this.$globeVariant = i;
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object obj) {
        GlobeVariantSaver globeVariantSaver = new GlobeVariantSaver(this.$globeVariant, continuation);
        globeVariantSaver.editor = obj;
        return globeVariantSaver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences preferenceEditor = (MutablePreferences) obj;
        GlobeVariantSaver globeVariantSaverCreate = (GlobeVariantSaver) create((ContinuationHandle) obj2, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke always returns Unit.
        globeVariantSaverCreate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.editor).set(new Preferences.Key("pref_globe_variant"), String.valueOf(this.$globeVariant));
        return Unit.INSTANCE;
    }
}
