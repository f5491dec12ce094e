/*
 * Saves the portrait horizontal padding as an Integer under
 * keyboard_relative_padding_horizontal_portrait. invoke has create produce a copy that holds the
 * captured int and the editor, then runs that copy's body right away.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import suspending.SuspendLambda;

public final class HorizontalPortraitPaddingSaver extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object editor;
    /**
     * Written as given; no range check is made, so negative values pass through.
     */
    public final int $horizontalPortraitPadding;

    public HorizontalPortraitPaddingSaver(int i, Continuation continuation) {
        super(2, continuation);
        this.$horizontalPortraitPadding = i;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        HorizontalPortraitPaddingSaver horizontalPortraitPaddingSaver = new HorizontalPortraitPaddingSaver(this.$horizontalPortraitPadding, continuation);
        horizontalPortraitPaddingSaver.editor = obj;
        return horizontalPortraitPaddingSaver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences preferenceEditor = (MutablePreferences) obj;
        // The editor is attached to the new copy only.
        HorizontalPortraitPaddingSaver horizontalPortraitPaddingSaverCreate = (HorizontalPortraitPaddingSaver) create((Continuation) obj2, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend completes here without suspending, and invoke returns Unit.
        horizontalPortraitPaddingSaverCreate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is thrown again before any key is set.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.editor).set(new Preferences.Key("keyboard_relative_padding_horizontal_portrait"), new Integer(this.$horizontalPortraitPadding));
        return Unit.INSTANCE;
    }
}
