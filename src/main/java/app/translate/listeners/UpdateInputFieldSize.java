/*
 * Coroutine body started with a boolean that resizes and restyles the translate panel's
 * KeyboardInputField. It acts only when the presenter has a view and the configuration is
 * portrait. For true it sets a 42 dp height and one text appearance. For false it takes the height
 * from a dimension resource and uses another appearance. Both cases set 4 dp drawable padding and
 * then reapply the view's style if it has one. create stores the boolean as enabled, and invoke
 * runs a fresh copy.
 */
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

public final class UpdateInputFieldSize extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public boolean enabled;
    public final TranslatePresenter presenter;

    public UpdateInputFieldSize(TranslatePresenter translatePresenter, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.presenter = translatePresenter;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object value) {
        UpdateInputFieldSize updateInputFieldSize = new UpdateInputFieldSize(this.presenter, continuation);
        // The value must be a Boolean. Any other type throws ClassCastException, and null throws
        // NullPointerException when unboxed.
        updateInputFieldSize.enabled = ((Boolean) value).booleanValue();
        return updateInputFieldSize;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value is unboxed and boxed again before create, so a non-Boolean argument fails here
        // already.
        return ((UpdateInputFieldSize) create((kotlin.coroutines.Continuation) continuation, Boolean.valueOf(((Boolean) value).booleanValue()))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before any view is touched.
        kotlin.ResultKt.throwOnFailure(result);
        boolean enabled = this.enabled;
        TranslateView translateView = this.presenter.view;
        // In landscape, or when no view exists, the body changes nothing and just returns Unit.
        if (translateView != null && SettingsUtils.isPortrait(translateView.getResources().getConfiguration())) {
            KeyboardInputField keyboardInputField = translateView.inputField;
            if (enabled) {
                DisplayMetrics displayMetrics = translateView.getResources().getDisplayMetrics();
                int unit = Defaults.DP;
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP. At a density of 2.75, 42 dp is 115.5 px,
                // and the int cast truncates this to 115.
                int applyDimension = (int) TypedValue.applyDimension(1, 42.0f, displayMetrics);
                // The height step is skipped when the field is null.
                if (keyboardInputField != null) {
                    ViewGroup.LayoutParams layoutParams = keyboardInputField.getLayoutParams();
                    // setLayoutParams requests a new layout, so it is called only when the height
                    // actually changes.
                    if (layoutParams.height != applyDimension) {
                        layoutParams.height = applyDimension;
                        keyboardInputField.setLayoutParams(layoutParams);
                    }
                }
                // The padding is 4 dp, which is 8 px at a density of 2.0, truncated like the
                // height.
                keyboardInputField.setCompoundDrawablePadding((int) TypedValue.applyDimension(1, 4.0f, translateView.getResources().getDisplayMetrics()));
                keyboardInputField.setTextAppearance(2132083113);
            } else {
                // getDimensionPixelSize already returns pixels, so no dp conversion is needed in
                // this branch.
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
            // The style is reapplied after setTextAppearance, which can replace text colour and
            // size with the appearance's values.
            ThemeConfig style = translateView.appliedStyle;
            if (style != null) {
                keyboardInputField.applyTheme(style);
            }
        }
        return Unit.INSTANCE;
    }
}
