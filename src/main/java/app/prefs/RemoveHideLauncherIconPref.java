/*
 * Deletes the hide_launcher_icon_pref entry from a MutablePreferences editor. invoke casts its
 * first argument to the editor, lets create bind it to a new copy of this lambda, and runs
 * invokeSuspend on that copy at once, returning Unit.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class RemoveHideLauncherIconPref extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object>
{
    /**
     * Only create fills this in; any other instance keeps null here and cannot run invokeSuspend.
     */
    public Object editor;

    public RemoveHideLauncherIconPref(int i, kotlin.coroutines.Continuation continuation)
    {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj)
    {
        RemoveHideLauncherIconPref hideLauncherIconPref = new RemoveHideLauncherIconPref(2, continuation);
        hideLauncherIconPref.editor = obj;
        return hideLauncherIconPref;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        RemoveHideLauncherIconPref hideLauncherIconPref = (RemoveHideLauncherIconPref)create((kotlin.coroutines.Continuation)obj2, (MutablePreferences)obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        hideLauncherIconPref.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        kotlin.ResultKt.throwOnFailure(obj);
        MutablePreferences editor = (MutablePreferences)this.editor;
        // Removing an absent key leaves the editor as it was, so a repeated run changes nothing.
        editor.remove(new Preferences.Key("hide_launcher_icon_pref"));

        return kotlin.Unit.INSTANCE;
    }
}
