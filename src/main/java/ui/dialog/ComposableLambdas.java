package ui.dialog;

import a0.d_2;

/**
 * Created once at class load, each wrapping one shared ComposableSlot instance.
 */
public abstract class ComposableLambdas {
   public static final d_2 backgroundLambda = new d_2(1458945441, ComposableSlot.ComposableSlot, false);
   public static final d_2 backgroundLambda2 = new d_2(-1735522254, ComposableSlot.ComposableSlotAlt, false);
   public static final d_2 footerLambda = new d_2(-60976017, ComposableSlot.ComposableSlotBase, false);
}
