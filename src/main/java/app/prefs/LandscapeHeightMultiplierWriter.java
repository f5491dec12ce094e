/*
 * Writes a float under "keyboard_height_multiplier_landscape" in a MutablePreferences editor, the
 * key KeyboardSettingsHolder reads into landscapeHeightMultiplier. invoke binds the editor to a
 * new instance through create and runs that instance's body at once. The body makes the single
 * write and returns Unit without suspending.
 */
package app.prefs;

import kotlin.Unit;
import suspending.SuspendLambda;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class LandscapeHeightMultiplierWriter extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Kept per instance and copied by create; any float is accepted, for example 1.2f.
     */
    public final float multiplier;
    public Object value;

    public LandscapeHeightMultiplierWriter(float multiplier, Continuation continuation) {
        super(2, continuation);
        this.multiplier = multiplier;
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        LandscapeHeightMultiplierWriter landscapeHeightMultiplierWriter = new LandscapeHeightMultiplierWriter(multiplier, continuation);
        landscapeHeightMultiplierWriter.value = receiver;
        return landscapeHeightMultiplierWriter;
    }

    @Override
    public final Object invoke(Object editor, Object continuation) {
        MutablePreferences preferenceEditor = (MutablePreferences)editor;
        // create returns a new instance bound to this editor; the receiving instance itself is
        // left untouched.
        LandscapeHeightMultiplierWriter landscapeHeightMultiplierWriter = (LandscapeHeightMultiplierWriter)this.create((Continuation)continuation, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        landscapeHeightMultiplierWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        MutablePreferences editor = (MutablePreferences)this.value;
        // Replaces the earlier multiplier stored for the landscape key.
        editor.set(new Preferences.Key("keyboard_height_multiplier_landscape"), Float.valueOf(this.multiplier));
        return Unit.INSTANCE;
    }
}
