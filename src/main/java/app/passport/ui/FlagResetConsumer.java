/*
 * Takes one argument, clears a MutableState flag, then passes the argument on to a one-argument
 * callback. Variant 0 expects a Float and converts it with ArrayUtils.toInt, variant 1 expects a
 * String, and any other variant expects an Integer.
 */
package app.passport.ui;

import app.function.Function1;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import math.ArrayUtils;

public final class FlagResetConsumer implements Function1 {
   public final Function1 callback;
   public final MutableState flagState;
   public final int variant;

   public FlagResetConsumer(int i, Function1 callback, MutableState flag) {
      this.variant = i;
      this.callback = callback;
      this.flagState = flag;
   }
   /**
    * This constructor always selects variant 0, so the argument passed to invoke must be a Float.
    */
   public FlagResetConsumer(Function1 keyboard, ButtonsHolder seq, MutableState flag) {
      this.variant = 0;
      this.callback = keyboard;
      this.flagState = flag;
   }

   @Override
   public final Object invoke(Object arg) {
      int variant = this.variant;
      switch (variant) {
         case 0:
            // Unboxing a null Float throws NullPointerException before the flag changes.
            float floatValue = (Float)arg;
            this.flagState.setValue(false);
            Integer rounded = ArrayUtils.toInt(floatValue);
            this.callback.invoke(rounded);
            return Unit.INSTANCE;
         case 1:
            String text = (String)arg;
            this.flagState.setValue(false);
            this.callback.invoke(text);
            return Unit.INSTANCE;
         default:
            Integer number = (Integer)arg;
            // A null Integer throws NullPointerException before the flag is touched.
            number.getClass();
            this.flagState.setValue(false);
            this.callback.invoke(number);
            return Unit.INSTANCE;
      }
   }
}
