package app.prefs;

import base.UnitValue;
import com.yandex.passport.internal.util.r_2;
import coroutines.ContinuationHandle;
import functions.BinaryFunction;
import preferences.PreferenceEditor;
import preferences.PreferenceKey;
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
        PreferenceEditor preferenceEditor = (PreferenceEditor) obj;
        GlobeVariantSaver globeVariantSaverCreate = (GlobeVariantSaver) create((ContinuationHandle) obj2, preferenceEditor);
        UnitValue unit = UnitValue.INSTANCE;
        // The body never suspends, so invoke always returns Unit.
        globeVariantSaverCreate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        r_2.W(obj);
        ((PreferenceEditor) this.editor).set(new PreferenceKey("pref_globe_variant"), String.valueOf(this.$globeVariant));
        return UnitValue.INSTANCE;
    }
}
