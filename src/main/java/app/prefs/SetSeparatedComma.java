package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * Stores enabled under pref_separated_comma. Both true and false are written, and the key is never
 * removed.
 */
public final class SetSeparatedComma extends K9.j_2 implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public Object editor;

    public SetSeparatedComma(boolean z, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.enabled = z;
    }

    @Override
    public final kotlin.coroutines.Continuation g(kotlin.coroutines.Continuation continuation, Object obj) {
        // Each run uses a new copy bound to the given editor, so this instance stays reusable.
        SetSeparatedComma setSeparatedComma = new SetSeparatedComma(this.enabled, continuation);
        setSeparatedComma.editor = obj;
        return setSeparatedComma;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetSeparatedComma setSeparatedComma = (SetSeparatedComma)g((kotlin.coroutines.Continuation)obj2, (MutablePreferences)obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        setSeparatedComma.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        com.yandex.passport.internal.util.r_2.W(obj);
        ((MutablePreferences)this.editor).set(new Preferences.Key("pref_separated_comma"), this.enabled);
        return kotlin.Unit.INSTANCE;
    }
}
