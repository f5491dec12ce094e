/*
 * Compose content lambdas for the spell-checker settings screen, chosen by kind. Kind 0 reads the
 * view model's use-contacts option and draws SettingsSurface with a toggle handler and an activity
 * callback. Any other kind passes a kind-0 instance through LambdaFactory.remember and wraps it in
 * ThemeWrapper. Both skip their body when the changed flags and the composer allow skipping.
 */
package app.spellcheck.ui;

import app.function.Callback;
import app.function.Function1;
import app.function.Function2;
import app.search.compose.SwitchedSupplier;
import app.settings.ui.SettingsUiUtils;
import app.spellcheck.SpellCheckerViewModel;
import app.ui.helpers.UiHelpers;

import De.SwitchingFunctionAdapter;

import lambda.LambdaFactory;

import kotlin.Unit;

import model.ThemeWrapper;

import kotlin.reflect.KFunction;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelLazy;

import com.android.inputmethod.latin.spellcheck.SpellCheckerSettingsActivity;

public final class SpellCheckerSettingsContent implements Function2 {

    /**
     * 0 builds the settings surface; any other value builds the themed wrapper around it.
     */
    public final int kind;

    public final SpellCheckerSettingsActivity activity;

    public SpellCheckerSettingsContent(SpellCheckerSettingsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Example: changed flags 2 give 2 & 3 == 2, so a skipping composer jumps to the
                // group end; flags 3 or 0 always run the body.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final SpellCheckerViewModel value = (SpellCheckerViewModel) activity.viewModel.getValue();
                    // Reads the current Boolean from the state that rememberStartedState builds
                    // over useContactsOption.
                    final boolean useContactsOption =
                            ((Boolean) UiHelpers.rememberStartedState(value.useContactsOption, composer).getValue()).booleanValue();
                    final ViewModelLazy viewModelLazy = activity.viewModel;
                    final SpellCheckerViewModel value2 = (SpellCheckerViewModel) viewModelLazy.getValue();
                    // Each remembered slot sits in its own replaceable group with a fixed key, so
                    // the two remembered objects keep separate slots.
                    composer.startReplaceableGroup(1530674567);
                    final boolean settingsObserver = composer.changedInstance(value2);
                    Object mutableState =
                            composer.rememberedValue();
                    final Object empty1 = Composer.Companion.getEmpty();
                    // A new adapter is created only when i(value2) returns true or the slot holds
                    // Composer.Empty. Otherwise the stored adapter is reused, so the same callback instance
                    // is passed on.
                    if (settingsObserver || mutableState == empty1) {
                        final SwitchingFunctionAdapter switchingFunctionAdapter = new SwitchingFunctionAdapter(1, value2, SpellCheckerViewModel.class, "onSpellCheckingUseContactsSettingValueChanged", "onSpellCheckingUseContactsSettingValueChanged(Z)V", 0, 8);
                        composer.updateRememberedValue(switchingFunctionAdapter);
                        mutableState = switchingFunctionAdapter;
                    }
                    composer.endReplaceGroup();
                    final KFunction functionDescriptor = (KFunction) mutableState;
                    composer.startReplaceableGroup(1530677562);
                    // Same remember pattern as above, keyed on the activity instance instead of
                    // the view model.
                    final boolean activitySettingsLauncher = composer.changedInstance(activity);
                    Object mutableState2 = composer.rememberedValue();
                    if (activitySettingsLauncher || mutableState2 == empty1) {
                        final SwitchedSupplier switchedSupplier = new SwitchedSupplier(2, activity);
                        composer.updateRememberedValue(switchedSupplier);
                        mutableState2 = switchedSupplier;
                    }
                    composer.endReplaceGroup();
                    // Passes the flag, the adapter as the toggle handler, the supplier as the
                    // callback, and changed flags 0.
                    SettingsUiUtils.SettingsSurface(useContactsOption, (Function1) functionDescriptor, (Callback) mutableState2, composer, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Creates kind-0 content for the same activity and hands it to
                    // LambdaFactory.remember with a fixed key before theming; obj is the composer
                    // for both calls.
                    ThemeWrapper.wrap(LambdaFactory.remember(-982603060, new SpellCheckerSettingsContent(activity, 0), (Composer) obj), (Composer) obj, 6);
                }
                return Unit.INSTANCE;
        }
    }

}
