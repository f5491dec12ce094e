/*
 * Writes the "pref_draw_hitbox" boolean into a MutablePreferences editor from a coroutine lambda
 * whose body finishes without suspending. create copies the captured flag into a fresh instance
 * and stores the editor in value; invoke calls create and runs that instance's invokeSuspend at
 * once.
 */
package app.prefs;

import kotlin.Unit;
import suspending.SuspendLambda;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class DrawHitboxPrefWriter extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean enabled;
    /**
     * Holds the editor; it is set only by create and read by invokeSuspend.
     */
    public Object value;

    public DrawHitboxPrefWriter(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        DrawHitboxPrefWriter drawHitboxPrefWriter = new DrawHitboxPrefWriter(enabled, continuation);
        drawHitboxPrefWriter.value = receiver;
        return drawHitboxPrefWriter;
    }

    @Override
    public final Object invoke(Object editor, Object continuation) {
        MutablePreferences preferenceEditor = (MutablePreferences)editor;
        DrawHitboxPrefWriter drawHitboxPrefWriter = (DrawHitboxPrefWriter)this.create((Continuation)continuation, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        drawHitboxPrefWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here before any write happens.
        ResultKt.throwOnFailure(result);
        MutablePreferences preferenceEditor = (MutablePreferences)this.value;
        // Replaces any previous value, so the last run wins.
        preferenceEditor.set(new Preferences.Key("pref_draw_hitbox"), Boolean.valueOf(this.enabled));
        return Unit.INSTANCE;
    }
}
