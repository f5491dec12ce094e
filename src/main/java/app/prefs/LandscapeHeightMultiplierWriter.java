package app.prefs;

import kotlin.Unit;
import suspending.SuspendLambda;
import preferences.PreferenceEditor;
import preferences.PreferenceKey;
import app.function.Function2;
import kotlin.coroutines.Continuation;
import com.yandex.passport.internal.util.r_2;

/**
 * Edit block that stores the landscape height multiplier exactly as given. No clamping or
 * recomputation happens here, unlike the portrait setter.
 */
public final class LandscapeHeightMultiplierWriter extends SuspendLambda implements Function2 {
    public final float multiplier;
    public Object value;

    public LandscapeHeightMultiplierWriter(float multiplier, Continuation continuation) {
        super(2, continuation);
        this.multiplier = multiplier;
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        // A fresh instance per run carries the multiplier and binds the editor as receiver.
        LandscapeHeightMultiplierWriter landscapeHeightMultiplierWriter = new LandscapeHeightMultiplierWriter(multiplier, continuation);
        landscapeHeightMultiplierWriter.value = receiver;
        return landscapeHeightMultiplierWriter;
    }

    @Override
    public final Object invoke(Object editor, Object continuation) {
        PreferenceEditor preferenceEditor = (PreferenceEditor)editor;
        LandscapeHeightMultiplierWriter landscapeHeightMultiplierWriter = (LandscapeHeightMultiplierWriter)this.create((Continuation)continuation, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        // The write happens inline. Unit is returned whatever invokeSuspend yields.
        landscapeHeightMultiplierWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        r_2.W(object);
        PreferenceEditor editor = (PreferenceEditor)this.value;
        editor.set(new PreferenceKey("keyboard_height_multiplier_landscape"), Float.valueOf(this.multiplier));
        return Unit.INSTANCE;
    }
}
