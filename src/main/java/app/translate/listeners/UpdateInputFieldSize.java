package app.translate.listeners;

import kotlin.Unit;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ViewGroup;

import app.settings.compat.SettingsUtils;
import app.ui4.ThemeConfig;

import common.Defaults;

import ru.yandex.androidkeyboard.design.system.input.field.KeyboardInputField;
import ru.yandex.androidkeyboard.translate.impl.TranslateView;

/**
 * Works only in portrait. When enabled, the input field is set to 42 dp tall; otherwise its height
 * comes from a dimension resource. Landscape is left untouched.
 */
public final class UpdateInputFieldSize extends K9.j_2 implements S9.e_2 {
    public boolean enabled;
    public final TranslatePresenter presenter;

    public UpdateInputFieldSize(TranslatePresenter translatePresenter, I9.f_2 continuation) {
        super(2, continuation);
        this.presenter = translatePresenter;
    }

    @Override
    public final I9.f_2 g(I9.f_2 continuation, Object value) {
        UpdateInputFieldSize updateInputFieldSize = new UpdateInputFieldSize(this.presenter, continuation);
        updateInputFieldSize.enabled = ((Boolean) value).booleanValue();
        return updateInputFieldSize;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((UpdateInputFieldSize) g((I9.f_2) continuation, Boolean.valueOf(((Boolean) value).booleanValue()))).k(Unit.INSTANCE);
    }

    @Override
    public final Object k(Object result) {
        com.yandex.passport.internal.util.r_2.W(result);
        boolean enabled = this.enabled;
        TranslateView translateView = this.presenter.view;
        if (translateView != null && SettingsUtils.isPortrait(translateView.getResources().getConfiguration())) {
            KeyboardInputField keyboardInputField = translateView.inputField;
            if (enabled) {
                DisplayMetrics displayMetrics = translateView.getResources().getDisplayMetrics();
                int unit = Defaults.DP;
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP. At density 2.0, 42 dp gives 84 px and the
                // 4 dp padding gives 8 px; the int cast truncates fractions.
                int applyDimension = (int) TypedValue.applyDimension(1, 42.0f, displayMetrics);
                if (keyboardInputField != null) {
                    ViewGroup.LayoutParams layoutParams = keyboardInputField.getLayoutParams();
                    // setLayoutParams is called only when the height actually changes, which
                    // avoids an extra layout request.
                    if (layoutParams.height != applyDimension) {
                        layoutParams.height = applyDimension;
                        keyboardInputField.setLayoutParams(layoutParams);
                    }
                }
                keyboardInputField.setCompoundDrawablePadding((int) TypedValue.applyDimension(1, 4.0f, translateView.getResources().getDisplayMetrics()));
                keyboardInputField.setTextAppearance(2132083113);
            } else {
                // When disabled, the height comes from a resource, while the padding stays 4 dp as
                // in the enabled branch.
                int dimensionPixelSize = translateView.getResources().getDimensionPixelSize(2131165458);
                if (keyboardInputField != null) {
                    ViewGroup.LayoutParams layoutParams2 = keyboardInputField.getLayoutParams();
                    if (layoutParams2.height != dimensionPixelSize) {
                        layoutParams2.height = dimensionPixelSize;
                        keyboardInputField.setLayoutParams(layoutParams2);
                    }
                }
                DisplayMetrics displayMetrics = translateView.getResources().getDisplayMetrics();
                int unit = Defaults.DP;
                keyboardInputField.setCompoundDrawablePadding((int) TypedValue.applyDimension(1, 4.0f, displayMetrics));
                keyboardInputField.setTextAppearance(2132083114);
            }
            // This runs after setTextAppearance, so whatever applyTheme sets is applied last.
            ThemeConfig style = translateView.style;
            if (style != null) {
                keyboardInputField.applyTheme(style);
            }
        }
        return Unit.INSTANCE;
    }
}
