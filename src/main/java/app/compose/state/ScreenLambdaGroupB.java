/*
 * Exposes PreviewSlot7, the index-7 spacer body, as a single untracked ComposableLambdaImpl with a
 * fixed key.
 */
package app.compose.state;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ScreenLambdaGroupB {

    public static final ComposableLambdaImpl Lambda1;

    static {
        Lambda1 = new ComposableLambdaImpl(-1375403177, false, PreviewSlotLambda.PreviewSlot7);
    }
}
