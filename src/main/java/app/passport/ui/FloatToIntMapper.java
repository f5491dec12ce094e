/*
 * Converts a Float argument with ArrayUtils.toInt and passes the resulting Integer to a callback.
 * Variant 0 returns the callback's result cast to String, and any other variant returns Unit.
 */
package app.passport.ui;

import app.function.Function1;

import kotlin.Unit;

import math.ArrayUtils;

public final class FloatToIntMapper implements Function1 {
   public final Function1 callback;
   public final ButtonsHolder holder;
   public final int variant;

   public FloatToIntMapper(Function1 callback, ButtonsHolder keyboard, int i) {
      this.variant = i;
      this.callback = callback;
      this.holder = keyboard;
   }

   @Override
   public final Object invoke(Object arg) {
      int variant = this.variant;
      float floatValue = (Float)arg;
      switch (variant) {
         case 0:
            // Throws NullPointerException if the holder passed at construction was null.
            this.holder.getClass();
            Integer rounded = ArrayUtils.toInt(floatValue);
            // A non-String result throws ClassCastException, while null passes the cast and is
            // returned.
            return (String)this.callback.invoke(rounded);
         default:
            this.holder.getClass();
            Integer converted = ArrayUtils.toInt(floatValue);
            this.callback.invoke(converted);
            return Unit.INSTANCE;
      }
   }
}
