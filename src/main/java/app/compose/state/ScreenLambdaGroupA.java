/*
 * Exposes PreviewSlot0 through PreviewSlot6 as static ComposableLambdaImpl fields, each built with
 * a distinct key and false for the tracked flag.
 */
package app.compose.state;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds seven ComposableLambdaImpl wrappers around PreviewSlot0 to PreviewSlot6, in order: Lambda1 is
 * the k_2.h slot and the rest are dividers.
 */
public abstract class ScreenLambdaGroupA {

    public static final ComposableLambdaImpl Lambda1;
    public static final ComposableLambdaImpl Lambda2;
    public static final ComposableLambdaImpl Lambda3;
    public static final ComposableLambdaImpl Lambda4;
    public static final ComposableLambdaImpl Lambda5;
    public static final ComposableLambdaImpl Lambda6;
    public static final ComposableLambdaImpl Lambda7;

    static {
        // Reading PreviewSlotLambda.PreviewSlot0 here initializes PreviewSlotLambda first, so all
        // seven wrapped instances exist before these fields are assigned.
        Lambda1 = new ComposableLambdaImpl(1291038798, false, PreviewSlotLambda.PreviewSlot0);
        Lambda2 = new ComposableLambdaImpl(935139862, false, PreviewSlotLambda.PreviewSlot1);
        Lambda3 = new ComposableLambdaImpl(-1944690925, false, PreviewSlotLambda.PreviewSlot2);
        Lambda4 = new ComposableLambdaImpl(-245942980, false, PreviewSlotLambda.PreviewSlot3);
        Lambda5 = new ComposableLambdaImpl(178795268, false, PreviewSlotLambda.PreviewSlot4);
        Lambda6 = new ComposableLambdaImpl(445969090, false, PreviewSlotLambda.PreviewSlot5);
        Lambda7 = new ComposableLambdaImpl(-2085786733, false, PreviewSlotLambda.PreviewSlot6);
    }
}
