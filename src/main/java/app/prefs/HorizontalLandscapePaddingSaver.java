/*
 * Saves the landscape horizontal padding as an Integer under
 * keyboard_relative_padding_horizontal_landscape. create binds a copy holding the captured int to
 * the edit's MutablePreferences, and invoke runs that copy at once.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import suspending.SuspendLambda;

public final class HorizontalLandscapePaddingSaver extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object editor;
    /**
     * No bounds are applied, so negative values and zero are written unchanged.
     */
    public final int $horizontalLandscapePadding;

    public HorizontalLandscapePaddingSaver(int i, Continuation continuation) {
        super(2, continuation);
        this.$horizontalLandscapePadding = i;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        HorizontalLandscapePaddingSaver horizontalLandscapePaddingSaver = new HorizontalLandscapePaddingSaver(this.$horizontalLandscapePadding, continuation);
        horizontalLandscapePaddingSaver.editor = obj;
        return horizontalLandscapePaddingSaver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences preferenceEditor = (MutablePreferences) obj;
        // A fresh copy takes the editor, which leaves the receiver unbound.
        HorizontalLandscapePaddingSaver horizontalLandscapePaddingSaverCreate = (HorizontalLandscapePaddingSaver) create((Continuation) obj2, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        // Run synchronously with Unit; the body's return value is not used.
        horizontalLandscapePaddingSaverCreate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if handed a failure result.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.editor).set(new Preferences.Key("keyboard_relative_padding_horizontal_landscape"), new Integer(this.$horizontalLandscapePadding));
        return Unit.INSTANCE;
    }
}
