/*
 * Holds one ComposableLambdaImpl around the WizardButtonText singleton, created once at class
 * initialization. WizardActionButtonContent uses it as AnimatedContent's content.
 */
package wizard;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class WizardButtonLambdas {
    public static final ComposableLambdaImpl lambda;

    static {
        final WizardButtonText instance = WizardButtonText.instance;
        lambda = new ComposableLambdaImpl(1272742143, false, instance);
    }
}
