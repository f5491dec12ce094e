/*
 * A no-argument Callback that boxes its stored float into a Float on every call and hands it to a
 * Function1, returning Unit; all four variant values do the same.
 */
package app.passport.ui;

import app.function.Callback;
import app.function.Function1;

import kotlin.Unit;

// Passes a fixed float value to a one-argument callback.
public final class FloatConsumerAction implements Callback {
   public final Function1 callback;
   public final float value;
   public final int variant;

   public FloatConsumerAction(Function1 cb, float f, int i) {
      this.variant = i;
      this.callback = cb;
      this.value = f;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            Float boxed = this.value;
            // The callback's result is dropped, so what it returns does not matter to callers of
            // invoke.
            this.callback.invoke(boxed);
            return Unit.INSTANCE;
         case 1:
            boxed = this.value;
            this.callback.invoke(boxed);
            return Unit.INSTANCE;
         case 2:
            boxed = this.value;
            this.callback.invoke(boxed);
            return Unit.INSTANCE;
         default:
            boxed = this.value;
            this.callback.invoke(boxed);
            return Unit.INSTANCE;
      }
   }
}
