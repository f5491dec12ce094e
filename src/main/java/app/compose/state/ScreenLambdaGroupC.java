/*
 * Wraps PreviewSlot8 and PreviewSlot9 as two untracked ComposableLambdaImpl instances with
 * distinct keys: the first renders a divider and the second the index-9 resource string.
 */
package app.compose.state;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ScreenLambdaGroupC {

    public static final ComposableLambdaImpl Lambda1;
    public static final ComposableLambdaImpl Lambda2;

    static {
        Lambda1 = new ComposableLambdaImpl(-777241055, false, PreviewSlotLambda.PreviewSlot8);
        Lambda2 = new ComposableLambdaImpl(2130016706, false, PreviewSlotLambda.PreviewSlot9);
    }
}
