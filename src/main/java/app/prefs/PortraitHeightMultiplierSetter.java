/*
 * Recomputes the stored "keyboard_height_multiplier_portrait" value from a screen size, but only
 * when that key already holds an entry. The size comes from the holder's LayoutSizer for the
 * captured orientation, and the ratio of width to height is written back. invoke binds the editor
 * to a fresh instance through create and runs the body at once.
 */
package app.prefs;

import kotlin.Unit;
import suspending.SuspendLambda;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import app.keyboard.sizing.ItemSize;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class PortraitHeightMultiplierSetter extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final KeyboardSettingsHolder settings;
    /**
     * Passed unchanged to computeLargeSize; the key written is the portrait one whatever this
     * value is.
     */
    public final int orientation;

    public PortraitHeightMultiplierSetter(KeyboardSettingsHolder settings, int orientation, Continuation continuation) {
        super(2, continuation);
        this.settings = settings;
        this.orientation = orientation;
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        // Both settings and orientation are carried over into the new instance.
        PortraitHeightMultiplierSetter multiplierSetter = new PortraitHeightMultiplierSetter(this.settings, this.orientation, continuation);
        multiplierSetter.value = receiver;
        return multiplierSetter;
    }

    @Override
    public final Object invoke(Object editor, Object continuation) {
        MutablePreferences preferenceEditor = (MutablePreferences)editor;
        PortraitHeightMultiplierSetter multiplierSetter = (PortraitHeightMultiplierSetter)this.create((Continuation)continuation, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        multiplierSetter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences editor = (MutablePreferences)this.value;
        // Only recomputed when a multiplier has already been stored
        if (editor.contains(new Preferences.Key("keyboard_height_multiplier_portrait"))) {
            // Reads the holder's app and heightCalculator, so the holder must be fully constructed
            // before this runs.
            ItemSize screenSize = this.settings.heightCalculator.computeLargeSize(this.settings.app, this.orientation);
            // Width over height in floating point: for example, 1080 by 2400 gives 0.45. A height
            // of 0 gives Infinity, or NaN when width is 0 too, and that result is stored.
            float heightMultiplier = (float)screenSize.width / (float)screenSize.height;
            editor.set(new Preferences.Key("keyboard_height_multiplier_portrait"), Float.valueOf(heightMultiplier));
        }
        return Unit.INSTANCE;
    }
}
