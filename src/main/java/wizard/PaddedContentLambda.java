/*
 * Stateless AnimatedVisibility content that emits one Spacer. The Spacer's modifier is built by
 * c_2.k from Modifier.Companion, with WizardTextDefaults.bodySpacing as the fourth float and zero
 * for the others.
 */
package wizard;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.animation.AnimatedVisibilityScope;

public final class PaddedContentLambda implements kotlin.jvm.functions.Function3 {
    public static final PaddedContentLambda instance;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();

        float spacing = WizardTextDefaults.bodySpacing;
        SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.k(Modifier.Companion, 0f, 0f, 0f, spacing, 7), composer, 6);
        return Unit.INSTANCE;
    }

    static {
        // Singleton created at class initialization. ContentLambdas wraps this same instance.
        instance = new PaddedContentLambda();
    }
}
