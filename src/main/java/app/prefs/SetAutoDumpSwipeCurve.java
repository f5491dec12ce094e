package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * Stores enabled under auto_dump_swipe_curve. The key is raw, so only this write fixes its type.
 */
public final class SetAutoDumpSwipeCurve extends K9.j_2 implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public Object editor;

    public SetAutoDumpSwipeCurve(boolean z, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.enabled = z;
    }

    @Override
    public final kotlin.coroutines.Continuation g(kotlin.coroutines.Continuation continuation, Object obj) {
        // The copy keeps enabled and takes the editor. This instance is not changed.
        SetAutoDumpSwipeCurve setAutoDumpSwipeCurve = new SetAutoDumpSwipeCurve(this.enabled, continuation);
        setAutoDumpSwipeCurve.editor = obj;
        return setAutoDumpSwipeCurve;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetAutoDumpSwipeCurve setAutoDumpSwipeCurve = (SetAutoDumpSwipeCurve)g((kotlin.coroutines.Continuation)obj2, (MutablePreferences)obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        setAutoDumpSwipeCurve.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        com.yandex.passport.internal.util.r_2.W(obj);
        ((MutablePreferences)this.editor).set(new Preferences.Key("auto_dump_swipe_curve"), this.enabled);
        return kotlin.Unit.INSTANCE;
    }
}
