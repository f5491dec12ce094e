/*
 * Column content for a wizard action button that animates between ShortSetupStep values. It
 * creates a Transition from the current label through p0_2.e and remembers an EnterExitTransition
 * built from index. It passes both to AnimatedContent, with WizardButtonLambdas.lambda as the
 * content for each state.
 */
package wizard;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import onboarding.ShortSetupStep;

import androidx.compose.animation.core.Transition;
import x.p0_2;

public final class WizardActionButtonContent implements kotlin.jvm.functions.Function3 {
    public final ShortSetupStep label;
    /**
     * Passed to EnterExitTransition as its flags, so it sets both the enter effect's argument and
     * the tween delay.
     */
    public final int index;

    public WizardActionButtonContent(ShortSetupStep label, int index) {
        this.label = label;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) obj; // the card's content
        Composer composer = (Composer) obj2;
        // When (bits & 17) == 16 and composer.getSkipping() holds, the method returns before building any
        // text or transition.
        if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        ShortSetupStep stepLabel = this.label;
        // The Transition is built from the current label and a fixed name string, with the flag
        // values 48 and 0 passed unchanged.
        Transition textStyle = p0_2.e(stepLabel, "WizardActionButton text", composer, 48, 0);

        // Start and end calls must stay paired. The remembered value read and written between them
        // belongs to this group, and moving that code out would change which slot is read.
        composer.startReplaceableGroup(1059612150);
        // The transition is rebuilt only when index changes or nothing is cached yet (Composer.Empty).
        // Otherwise the stored instance is reused across calls.
        boolean restartKey = composer.changed(index);
        Object lastTransition = composer.rememberedValue();
        if (restartKey || lastTransition == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            // Kind 0 selects the single-effect enter, so this button never uses the added 0.92f
            // effect.
            lastTransition = new EnterExitTransition(index, 0);
            composer.updateRememberedValue(lastTransition);
        }
        kotlin.jvm.functions.Function1 transitionSpec = (kotlin.jvm.functions.Function1) lastTransition;
        composer.endReplaceGroup();

        // AnimatedContent frame
        androidx.compose.animation.AnimatedContentKt.AnimatedContent(
                textStyle,
                null,
                transitionSpec,
                null,
                null,
                (kotlin.jvm.functions.Function4) WizardButtonLambdas.lambda,
                composer,
                196608,
                13
        );
        return Unit.INSTANCE;
    }

}
