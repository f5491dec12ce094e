/*
 * Compose content for ModernWizardActivity, in two levels. Any nonzero kind wraps a kind 0
 * instance in the theme through ThemeWrapper. Kind 0 draws the wizard through
 * UiHelpers.showWizard, passing the activity's view model, its orientation helper and a remembered
 * finish callback. Both levels skip their work when the changed flags show nothing new and the
 * composer allows skipping.
 */
package app.setup;

import androidx.compose.runtime.Composer;

import app.dispatch2.ActionLambda;

import app.function.Callback;
import app.function.Function2;

import app.ui.helpers.UiHelpers;

import lambda.LambdaFactory;

import kotlin.Unit;

import paint.PaintUtils;

import app.orientation.OrientationHelper;

import wizard.WizardStateModel;

import model.ThemeWrapper;

import kotlin.reflect.KFunction;

import ru.yandex.androidkeyboard.inputmethod.setup.ModernWizardActivity;

public final class WizardContent implements Function2 {
    public final ModernWizardActivity activity;
    // 0 renders the wizard screen, anything else wraps it in the outer content.
    public final int kind;

    public WizardContent(ModernWizardActivity modernWizardActivity, int i) {
        this.kind = i;
        this.activity = modernWizardActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        ModernWizardActivity modernWizardActivity = this.activity;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the changed argument equal 2 and the composer is
                // skipping, the whole group is skipped and the earlier output is kept.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    int flag = ModernWizardActivity.DEFAULT_FLAG;
                    WizardStateModel viewModel = modernWizardActivity.getViewModel();
                    OrientationHelper orientationHelper = PaintUtils.componentsOf(modernWizardActivity).orientationHelper();
                    // The remembered callback lives in its own replaceable group, which is closed
                    // before showWizard composes.
                    composer.startReplaceableGroup(182789096);
                    boolean changed = composer.changedInstance(modernWizardActivity);
                    Object cached = composer.rememberedValue();
                    // Reuse the remembered finish callback unless the activity changed.
                    if (changed || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Function reference to the activity's onFinishWizardActivity, letting the
                        // wizard UI close the activity.
                        ActionLambda actionLambda = new ActionLambda(0, modernWizardActivity, ModernWizardActivity.class, "onFinishWizardActivity", "onFinishWizardActivity()V", 0, 3);
                        composer.updateRememberedValue(actionLambda);
                        cached = actionLambda;
                    }
                    KFunction onFinish = (KFunction) cached;
                    composer.endReplaceGroup();
                    UiHelpers.showWizard(viewModel, orientationHelper, (kotlin.jvm.functions.Function0) onFinish, composer, 8);
                    break;
                }
            default:
                Composer rootComposer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && rootComposer.getSkipping()) {
                    rootComposer.skipToGroupEnd();
                    break;
                } else {
                    // The inner content is a kind 0 WizardContent, wrapped by LambdaFactory.create
                    // under a fixed key so that ThemeWrapper can compose it inside the theme.
                    ThemeWrapper.wrap(LambdaFactory.create(-1823829265, new WizardContent(modernWizardActivity, 0), rootComposer), rootComposer, 6);
                    break;
                }
        }
        return unit;
    }
}
