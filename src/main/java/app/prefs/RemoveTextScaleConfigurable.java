package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * Deletes kb_text_scale_configurable from an edit and writes nothing in its place.
 */
public final class RemoveTextScaleConfigurable extends K9.j_2 implements kotlin.jvm.functions.Function2
{
    public Object editor;

    public RemoveTextScaleConfigurable(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation g(kotlin.coroutines.Continuation continuation, Object obj)
    {
        // Always passes 2, whatever this instance got. The editor lands on the copy only.
        RemoveTextScaleConfigurable removeTextScaleConfigurable = new RemoveTextScaleConfigurable(2, continuation);
        removeTextScaleConfigurable.editor = obj;
        return removeTextScaleConfigurable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RemoveTextScaleConfigurable removeTextScaleConfigurable = (RemoveTextScaleConfigurable)g((kotlin.coroutines.Continuation)obj2, (MutablePreferences)obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        removeTextScaleConfigurable.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj)
    {
        com.yandex.passport.internal.util.r_2.W(obj);
        ((MutablePreferences)this.editor).remove(new Preferences.Key("kb_text_scale_configurable"));

        return kotlin.Unit.INSTANCE;
    }
}
