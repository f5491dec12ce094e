package help.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class HelpScreenLambdas {
    /**
     * One shared block wraps the stateless preview lambda, so every use reuses the same instance.
     */
    public static final ComposableLambdaImpl helpScreenPreview = new ComposableLambdaImpl(500316912, false, HelpScreenPreviewLambda.INSTANCE);

    /** The divider row between the help screen's items (the same divider content as above). */
    public static final ComposableLambdaImpl Separator = helpScreenPreview;
}
