/*
 * Exposes PreviewSlot10 through PreviewSlot18 as nine static ComposableLambdaImpl wrappers, each
 * with a distinct key and tracked set to false. Lambda1 wraps the spacer, Lambda2 the
 * resource-string branch, and Lambda3 through Lambda9 the dividers, matching invoke's cases 10 to
 * 18.
 */
package app.compose.state;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ScreenLambdaGroupD {

    public static final ComposableLambdaImpl Lambda1;
    public static final ComposableLambdaImpl Lambda2;
    public static final ComposableLambdaImpl Lambda3;
    public static final ComposableLambdaImpl Lambda4;
    public static final ComposableLambdaImpl Lambda5;
    public static final ComposableLambdaImpl Lambda6;
    public static final ComposableLambdaImpl Lambda7;
    public static final ComposableLambdaImpl Lambda8;
    public static final ComposableLambdaImpl Lambda9;

    static {
        // The field order follows index order, so LambdaN wraps PreviewSlot(N+9); for example,
        // Lambda9 wraps PreviewSlot18.
        Lambda1 = new ComposableLambdaImpl(-1052591543, false, PreviewSlotLambda.PreviewSlot10);
        Lambda2 = new ComposableLambdaImpl(873506112, false, PreviewSlotLambda.PreviewSlot11);
        Lambda3 = new ComposableLambdaImpl(1698451556, false, PreviewSlotLambda.PreviewSlot12);
        Lambda4 = new ComposableLambdaImpl(688956316, false, PreviewSlotLambda.PreviewSlot13);
        Lambda5 = new ComposableLambdaImpl(461735326, false, PreviewSlotLambda.PreviewSlot14);
        Lambda6 = new ComposableLambdaImpl(-623820609, false, PreviewSlotLambda.PreviewSlot15);
        Lambda7 = new ComposableLambdaImpl(234514336, false, PreviewSlotLambda.PreviewSlot16);
        Lambda8 = new ComposableLambdaImpl(1226162626, false, PreviewSlotLambda.PreviewSlot17);
        Lambda9 = new ComposableLambdaImpl(1578819140, false, PreviewSlotLambda.PreviewSlot18);
    }
}
