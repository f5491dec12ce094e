package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * Deletes hide_launcher_icon_pref from an edit and writes nothing else.
 */
public final class RemoveHideLauncherIconPref extends K9.j_2 implements kotlin.jvm.functions.Function2
{
    public Object editor;

    public RemoveHideLauncherIconPref(int i, kotlin.coroutines.Continuation continuation)
    {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation g(kotlin.coroutines.Continuation continuation, Object obj)
    {
        // Always passes 2, ignoring this instance's own value. Only the copy gets the editor.
        RemoveHideLauncherIconPref hideLauncherIconPref = new RemoveHideLauncherIconPref(2, continuation);
        hideLauncherIconPref.editor = obj;
        return hideLauncherIconPref;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        RemoveHideLauncherIconPref hideLauncherIconPref = (RemoveHideLauncherIconPref)g((kotlin.coroutines.Continuation)obj2, (MutablePreferences)obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        hideLauncherIconPref.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj)
    {
        com.yandex.passport.internal.util.r_2.W(obj);
        MutablePreferences editor = (MutablePreferences)this.editor;
        // editor comes only from g. A directly built instance would cast null and fail on remove.
        editor.remove(new Preferences.Key("hide_launcher_icon_pref"));

        return kotlin.Unit.INSTANCE;
    }
}
