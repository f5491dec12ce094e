package app.prefs;

import app.keyboard.sizing.ItemSize;
import app.keyboard.sizing.LayoutSizer;
import app.preferences.PreferenceEditor;
import app.preferences.PreferenceKey;

/**
 * Recomputes an already stored landscape height multiplier from a pixel height, using the sizer
 * held by calculator.
 */
public final class SetLandscapeHeightMultiplier extends K9.j_2 implements S9.e_2 {
    public final KeyboardSettingsHolder calculator;
    public final int heightPx;
    public Object editor;

    public SetLandscapeHeightMultiplier(KeyboardSettingsHolder staticKeyboardHeightCalculator, int i, I9.f_2 continuation) {
        super(2, continuation);
        this.calculator = staticKeyboardHeightCalculator;
        this.heightPx = i;
    }

    @Override
    public final I9.f_2 g(I9.f_2 continuation, Object obj) {
        SetLandscapeHeightMultiplier setLandscapeHeightMultiplier = new SetLandscapeHeightMultiplier(this.calculator, this.heightPx, continuation);
        setLandscapeHeightMultiplier.editor = obj;
        return setLandscapeHeightMultiplier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetLandscapeHeightMultiplier setLandscapeHeightMultiplier = (SetLandscapeHeightMultiplier)g((I9.f_2)obj2, (PreferenceEditor)obj);
        E9.A_2 unit = E9.A_2.a;
        setLandscapeHeightMultiplier.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        com.yandex.passport.internal.util.r_2.W(obj);
        PreferenceEditor preferenceEditor = (PreferenceEditor)this.editor;
        // values is read directly, so only a key already present in this edit counts.
        PreferenceKey preferenceKey = new PreferenceKey("keyboard_height_multiplier_landscape");
        // Only recompute the multiplier when one has already been stored.
        if (preferenceEditor.values.containsKey(preferenceKey)) {
            KeyboardSettingsHolder calculator = this.calculator;
            LayoutSizer layoutSizer = calculator.heightCalculator;
            ItemSize firstRowSize = layoutSizer.computeSmallSize(calculator.context, this.heightPx);
            // This is float division because width is cast first, so width 300 and height 200 give
            // 1.5. A zero height gives Infinity, or NaN when width is also 0, rather than an
            // exception.
            float horizontal = (float) firstRowSize.width / firstRowSize.height;
            // Written under the same key that was just checked, so a missing multiplier stays
            // missing.
            preferenceEditor.put(new PreferenceKey("keyboard_height_multiplier_landscape"), new Float(horizontal));
        }

        return E9.A_2.a;
    }
}
