/*
 * Recomputes the stored landscape keyboard height multiplier inside a MutablePreferences edit.
 * invoke binds the editor via create to a copy that keeps the KeyboardSettingsHolder and the pixel
 * height. That copy's invokeSuspend asks the holder's LayoutSizer for a size at that height and
 * writes the width-to-height ratio back.
 */
package app.prefs;

import app.keyboard.sizing.ItemSize;
import app.keyboard.sizing.LayoutSizer;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class SetLandscapeHeightMultiplier extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final KeyboardSettingsHolder calculator;
    /**
     * Height in pixels, passed unchanged to computeSmallSize together with the holder's app.
     */
    public final int heightPx;
    /**
     * Only copies returned by create hold an editor here.
     */
    public Object editor;

    public SetLandscapeHeightMultiplier(KeyboardSettingsHolder staticKeyboardHeightCalculator, int i, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.calculator = staticKeyboardHeightCalculator;
        this.heightPx = i;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        SetLandscapeHeightMultiplier setLandscapeHeightMultiplier = new SetLandscapeHeightMultiplier(this.calculator, this.heightPx, continuation);
        setLandscapeHeightMultiplier.editor = obj;
        return setLandscapeHeightMultiplier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetLandscapeHeightMultiplier setLandscapeHeightMultiplier = (SetLandscapeHeightMultiplier)create((kotlin.coroutines.Continuation)obj2, (MutablePreferences)obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        setLandscapeHeightMultiplier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        MutablePreferences preferenceEditor = (MutablePreferences)this.editor;
        Preferences.Key preferenceKey = new Preferences.Key("keyboard_height_multiplier_landscape");
        // Only recompute the multiplier when one has already been stored.
        if (preferenceEditor.contains(preferenceKey)) {
            KeyboardSettingsHolder calculator = this.calculator;
            LayoutSizer layoutSizer = calculator.heightCalculator;
            ItemSize firstRowSize = layoutSizer.computeSmallSize(calculator.app, this.heightPx);
            // Float division: a size of 1080 by 400 gives 2.7, and a height of 0 gives Infinity
            // (or NaN when the width is also 0) rather than an exception.
            float horizontal = (float) firstRowSize.width / firstRowSize.height;
            // A new key object with the same name addresses the same entry as preferenceKey, since
            // keys compare by name.
            preferenceEditor.set(new Preferences.Key("keyboard_height_multiplier_landscape"), new Float(horizontal));
        }

        return kotlin.Unit.INSTANCE;
    }
}
