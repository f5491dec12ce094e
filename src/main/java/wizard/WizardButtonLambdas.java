package wizard;

import a0.d_2;

public abstract class WizardButtonLambdas {
    public static final d_2 lambda;

    static {
        // Created once at class load, so every user shares this single instance.
        final ParseClidsReference instance = ParseClidsReference.instance;
        lambda = new d_2(1272742143, instance, false);
    }
}
