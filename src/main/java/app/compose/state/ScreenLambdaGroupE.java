/*
 * Exposes PreviewSlot19 through PreviewSlot26 as eight static untracked ComposableLambdaImpl
 * wrappers, each with a distinct key. Lambda1 is the spacer, Lambda2 the resource-string branch,
 * and Lambda3 through Lambda8 the dividers.
 */
package app.compose.state;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ScreenLambdaGroupE {

    public static final ComposableLambdaImpl Lambda1;
    public static final ComposableLambdaImpl Lambda2;
    public static final ComposableLambdaImpl Lambda3;
    public static final ComposableLambdaImpl Lambda4;
    public static final ComposableLambdaImpl Lambda5;
    public static final ComposableLambdaImpl Lambda6;
    public static final ComposableLambdaImpl Lambda7;
    public static final ComposableLambdaImpl Lambda8;

    static {
        // LambdaN wraps PreviewSlot(N+18); for example, Lambda8 wraps PreviewSlot26.
        Lambda1 = new ComposableLambdaImpl(193999247, false, PreviewSlotLambda.PreviewSlot19);
        Lambda2 = new ComposableLambdaImpl(325230200, false, PreviewSlotLambda.PreviewSlot20);
        Lambda3 = new ComposableLambdaImpl(-2068220972, false, PreviewSlotLambda.PreviewSlot21);
        Lambda4 = new ComposableLambdaImpl(2089013148, false, PreviewSlotLambda.PreviewSlot22);
        Lambda5 = new ComposableLambdaImpl(-1705751590, false, PreviewSlotLambda.PreviewSlot23);
        Lambda6 = new ComposableLambdaImpl(1985766361, false, PreviewSlotLambda.PreviewSlot24);
        Lambda7 = new ComposableLambdaImpl(-1205549032, false, PreviewSlotLambda.PreviewSlot25);
        Lambda8 = new ComposableLambdaImpl(1305980982, false, PreviewSlotLambda.PreviewSlot26);
    }
}
