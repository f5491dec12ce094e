/*
 * Deletes the "keyboard_relative_height_portrait" key from a MutablePreferences when run as a
 * suspend lambda. Each invoke builds a new instance through create, which carries the preferences
 * in prefs. It then calls invokeSuspend on that instance directly and returns Unit.
 */
package app.prefs;

import kotlin.ResultKt;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class ClearKeyboardRelativeHeightPortrait extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Only create assigns this field, so invokeSuspend needs an instance that create produced,
     * which is what invoke supplies.
     */
    public Object prefs;

    public ClearKeyboardRelativeHeightPortrait(int arg, kotlin.coroutines.Continuation completion) {
        super(arg, completion);
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        ClearKeyboardRelativeHeightPortrait copy = new ClearKeyboardRelativeHeightPortrait(2, completion);
        copy.prefs = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        MutablePreferences prefs = (MutablePreferences) value;
        ClearKeyboardRelativeHeightPortrait copy =
                (ClearKeyboardRelativeHeightPortrait)
                        create((kotlin.coroutines.Continuation) completion, prefs);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((MutablePreferences)prefs).remove(new Preferences.Key("keyboard_relative_height_portrait"));
        return kotlin.Unit.INSTANCE;
    }
}
