/*
 * Writes the captured int under "keyboard_one_hand_side" in a MutablePreferences, as a
 * two-argument suspend lambda. invoke makes a copy through create holding side and the
 * preferences, then runs its invokeSuspend to store the value.
 */
package app.prefs;

import kotlin.ResultKt;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class SetKeyboardOneHandSide extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object prefs;
    /**
     * No range is enforced; whatever int the caller passes is stored.
     */
    public final int side;

    public SetKeyboardOneHandSide(int side, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.side = side;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        SetKeyboardOneHandSide copy = new SetKeyboardOneHandSide(side, completion);
        copy.prefs = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A value that is not a MutablePreferences fails this cast before a write.
        MutablePreferences prefs = (MutablePreferences) value;
        SetKeyboardOneHandSide copy = (SetKeyboardOneHandSide) create((kotlin.coroutines.Continuation) completion, prefs);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) prefs).set(new Preferences.Key("keyboard_one_hand_side"), new Integer(side));
        return kotlin.Unit.INSTANCE;
    }
}
