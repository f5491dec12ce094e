/*
 * Saves the portrait bottom padding as an Integer under keyboard_relative_padding_bottom_portrait.
 * invoke has create build a copy that holds the captured int and the edit's MutablePreferences,
 * then runs that copy's invokeSuspend right away.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import suspending.SuspendLambda;

public final class BottomPaddingPortraitSaver extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object editor;
    /**
     * No range is checked here, so any int, including negative values or zero, is written exactly
     * as given.
     */
    public final int $bottomPaddingPortrait;

    public BottomPaddingPortraitSaver(int i, Continuation continuation) {
        super(2, continuation);
        this.$bottomPaddingPortrait = i;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        BottomPaddingPortraitSaver bottomPaddingPortraitSaver = new BottomPaddingPortraitSaver(this.$bottomPaddingPortrait, continuation);
        bottomPaddingPortraitSaver.editor = obj;
        return bottomPaddingPortraitSaver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences preferenceEditor = (MutablePreferences) obj;
        // A new copy per call, so the editor is never stored on the object that callers hold.
        BottomPaddingPortraitSaver bottomPaddingPortraitSaverCreate = (BottomPaddingPortraitSaver) create((Continuation) obj2, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        // Run directly with Unit, without suspending; the body's return value is ignored.
        bottomPaddingPortraitSaverCreate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the result is a failure, before anything is set.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.editor).set(new Preferences.Key("keyboard_relative_padding_bottom_portrait"), new Integer(this.$bottomPaddingPortrait));
        return Unit.INSTANCE;
    }
}
