package app.prefs;

import app.preferences.PreferenceEditor;
import app.preferences.PreferenceKey;

/**
 * Deletes hide_launcher_icon_pref from an edit and writes nothing else.
 */
public final class RemoveHideLauncherIconPref extends K9.j_2 implements S9.e_2
{
    public Object editor;

    public RemoveHideLauncherIconPref(int i, I9.f_2 continuation)
    {
        super(i, continuation);
    }

    @Override
    public final I9.f_2 g(I9.f_2 continuation, Object obj)
    {
        // Always passes 2, ignoring this instance's own value. Only the copy gets the editor.
        RemoveHideLauncherIconPref hideLauncherIconPref = new RemoveHideLauncherIconPref(2, continuation);
        hideLauncherIconPref.editor = obj;
        return hideLauncherIconPref;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        RemoveHideLauncherIconPref hideLauncherIconPref = (RemoveHideLauncherIconPref)g((I9.f_2)obj2, (PreferenceEditor)obj);
        E9.A_2 unit = E9.A_2.a;
        hideLauncherIconPref.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj)
    {
        com.yandex.passport.internal.util.r_2.W(obj);
        PreferenceEditor editor = (PreferenceEditor)this.editor;
        // editor comes only from g. A directly built instance would cast null and fail on remove.
        editor.remove(new PreferenceKey("hide_launcher_icon_pref"));

        return E9.A_2.a;
    }
}
