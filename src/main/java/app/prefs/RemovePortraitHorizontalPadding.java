/*
 * Clears the keyboard_relative_padding_horizontal_portrait entry from the MutablePreferences
 * editor passed as the first argument of invoke. create binds the editor to a fresh copy, and that
 * copy's invokeSuspend performs the removal before invoke hands back Unit.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class RemovePortraitHorizontalPadding extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object>
{
    /**
     * Only create assigns this, so the template instance itself never holds an editor.
     */
    public Object editor;

    public RemovePortraitHorizontalPadding(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        RemovePortraitHorizontalPadding removePortraitHorizontalPadding = new RemovePortraitHorizontalPadding(2, continuation);
        removePortraitHorizontalPadding.editor = obj;
        return removePortraitHorizontalPadding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A wrong argument type fails here with a ClassCastException before anything is removed.
        RemovePortraitHorizontalPadding removePortraitHorizontalPadding = (RemovePortraitHorizontalPadding)create((kotlin.coroutines.Continuation)obj2, (MutablePreferences)obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        removePortraitHorizontalPadding.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        ((MutablePreferences)this.editor).remove(new Preferences.Key("keyboard_relative_padding_horizontal_portrait"));

        return kotlin.Unit.INSTANCE;
    }
}
