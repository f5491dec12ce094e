package app.ui3;

import a0.d_2;

/**
 * The tertiary content lambda is wrapped once at class load and shared by every caller.
 */
public abstract class ComposableSingletonsExtra {
    public static final d_2 tertiaryStyle;

    static {
        ComposeContentLambda composeContentLambda = ComposeContentLambda.tertiary;
        tertiaryStyle = new d_2(-1005349518, composeContentLambda, false);
    }
}
