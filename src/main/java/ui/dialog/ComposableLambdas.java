/*
 * Three shared composable lambdas, each under its own key and wrapping one ComposableSlot instance
 * (kinds 0, 1 and 2); none of these bodies draws anything.
 */
package ui.dialog;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableLambdas {
   public static final ComposableLambdaImpl backgroundLambda = new ComposableLambdaImpl(1458945441, false, ComposableSlot.ComposableSlot);
   public static final ComposableLambdaImpl backgroundLambda2 = new ComposableLambdaImpl(-1735522254, false, ComposableSlot.ComposableSlotAlt);
   public static final ComposableLambdaImpl footerLambda = new ComposableLambdaImpl(-60976017, false, ComposableSlot.ComposableSlotBase);
}
