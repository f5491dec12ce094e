/*
 * Removes the keyboard_relative_padding_horizontal_landscape entry from a MutablePreferences
 * editor. create ties the editor to a new copy of this lambda, and invoke runs that copy's
 * invokeSuspend immediately, so the entry is gone from the editor when invoke returns Unit.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class RemovePortraitPaddingLandscape extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object>
{
    /**
     * This stays null until create sets it on the copy it returns.
     */
    public Object editor;

    public RemovePortraitPaddingLandscape(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        RemovePortraitPaddingLandscape removePortraitPaddingLandscape = new RemovePortraitPaddingLandscape(2, continuation);
        removePortraitPaddingLandscape.editor = obj;
        return removePortraitPaddingLandscape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RemovePortraitPaddingLandscape RemovePortraitPaddingLandscape = (RemovePortraitPaddingLandscape)create((kotlin.coroutines.Continuation)obj2, (MutablePreferences)obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        RemovePortraitPaddingLandscape.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences editor;

        // Passing Unit, as invoke does, never trips this check; only a failure result would be
        // rethrown.
        kotlin.ResultKt.throwOnFailure(obj);
        editor = (MutablePreferences)this.editor;
        editor.remove(new Preferences.Key("keyboard_relative_padding_horizontal_landscape"));

        return kotlin.Unit.INSTANCE;
    }
}
