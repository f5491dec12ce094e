/*
 * Coroutine body started with a boolean that switches the translate view between its two input
 * views and between two colour sets on both language spinners. With true, inputField takes over if
 * either input was visible and textInput is hidden; with false the roles are reversed. Each
 * spinner that implements AdapterHost is treated as a LanguagesSpinnerImpl: its useAltColors flag
 * is set and its applied style, if any, is reapplied. create stores the boolean as enabled, and
 * invoke runs a fresh copy.
 */
package app.translate.listeners;

import kotlin.Unit;

import android.view.View;
import android.widget.Spinner;

import app.translate2.AdapterHost;
import app.ui4.ThemeConfig;

import ru.yandex.androidkeyboard.translate.impl.LanguagesSpinnerImpl;
import ru.yandex.androidkeyboard.translate.impl.TranslateView;

public final class UpdateSpinnersState extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public boolean enabled;
    public final TranslatePresenter presenter;

    public UpdateSpinnersState(TranslatePresenter translatePresenter, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.presenter = translatePresenter;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object value) {
        UpdateSpinnersState updateSpinnersState = new UpdateSpinnersState(this.presenter, continuation);
        // The value must be a non-null Boolean, or the cast or the unboxing throws.
        updateSpinnersState.enabled = ((Boolean) value).booleanValue();
        return updateSpinnersState;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((UpdateSpinnersState) create((kotlin.coroutines.Continuation) continuation, Boolean.valueOf(((Boolean) value).booleanValue()))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        LanguagesSpinnerImpl languagesSpinnerImpl;
        // A failed result is rethrown before the view is changed.
        kotlin.ResultKt.throwOnFailure(result);
        boolean enabled = this.enabled;
        TranslateView translateView = this.presenter.view;
        if (translateView != null) {
            // The flag is stored on the view whatever the current visibility of the two inputs.
            translateView.useSecondaryInput = enabled;
            View textInput = translateView.textInput;
            View inputField = translateView.inputField;
            AdapterHost adapterHost = null;
            if (enabled) {
                // 0 is View.VISIBLE and 8 is View.GONE. If textInput was visible and inputField
                // gone, enabling shows inputField and hides textInput, so exactly one input stays
                // on screen. If both were gone, both stay gone.
                if (inputField.getVisibility() == 0 || textInput.getVisibility() == 0) {
                    inputField.setVisibility(0);
                } else {
                    inputField.setVisibility(8);
                }
                textInput.setVisibility(8);
            } else {
                // This is the mirror case: a visible inputField passes its visibility to
                // textInput, and inputField is always hidden.
                if (textInput.getVisibility() == 0 || inputField.getVisibility() == 0) {
                    textInput.setVisibility(0);
                } else {
                    textInput.setVisibility(8);
                }
                inputField.setVisibility(8);
            }
            Spinner spinner = translateView.sourceSpinner;
            // The test is for AdapterHost but the cast is to LanguagesSpinnerImpl, so a spinner
            // that implements AdapterHost without being a LanguagesSpinnerImpl throws
            // ClassCastException.
            if (spinner instanceof AdapterHost) {
                languagesSpinnerImpl = (LanguagesSpinnerImpl) spinner;
            } else {
                languagesSpinnerImpl = null;
            }
            if (languagesSpinnerImpl != null) {
                languagesSpinnerImpl.useAltColors = enabled;
                // When no style is returned, the flag is stored but no theme is reapplied.
                ThemeConfig style = languagesSpinnerImpl.getAppliedStyle();
                if (style != null) {
                    languagesSpinnerImpl.applyTheme(style);
                }
            }
            Spinner spinner2 = translateView.targetSpinner;
            if (spinner2 instanceof AdapterHost) {
                adapterHost = (AdapterHost) spinner2;
            }
            if (adapterHost != null) {
                // The target spinner goes through the same steps as the source spinner, with the
                // same cast requirement.
                LanguagesSpinnerImpl languagesSpinnerImpl2 = (LanguagesSpinnerImpl) adapterHost;
                languagesSpinnerImpl2.useAltColors = enabled;
                ThemeConfig style2 = languagesSpinnerImpl2.getAppliedStyle();
                if (style2 != null) {
                    languagesSpinnerImpl2.applyTheme(style2);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
