package wizard;

import androidx.compose.runtime.Composer;

import app.compose.screens.TextComposable;
import app.util3.CommonUtils;

import kotlin.Unit;

import onboarding.ShortSetupStep;

/**
 * The setup wizard's action button label (WizardButtonLambdas.lambda, the content of the button's
 * AnimatedContent): the text of the step it shows, as CommonUtils.stateLabel gives it.
 */
public final class WizardButtonText implements kotlin.jvm.functions.Function4 {
    public static final WizardButtonText instance = new WizardButtonText();

    @Override
    public final Object invoke(Object scope, Object step, Object composer, Object changed) {
        Composer c = (Composer) composer;
        String label = CommonUtils.stateLabel((ShortSetupStep) step, c);
        // Every parameter but the text keeps the library's default (mask bits 1 to 16).
        TextComposable.Text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 0x1FFFE);
        return Unit.INSTANCE;
    }
}
