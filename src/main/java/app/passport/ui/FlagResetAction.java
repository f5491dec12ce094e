/*
 * Sets a MutableState to false and then runs a wrapped Callback, returning Unit; all four variant
 * values run the same steps.
 */
package app.passport.ui;

import app.function.Callback;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

// Clears a flag, then runs an action.
public final class FlagResetAction implements Callback {
   public final MutableState flagState;
   public final Callback action;
   public final int variant;

   public FlagResetAction(Callback action, MutableState flag, int i) {
      this.variant = i;
      this.action = action;
      this.flagState = flag;
   }

   @Override
   public final Object invoke() {
      int variant = this.variant;
      switch (variant) {
         case 0:
            Object cleared = false;
            // The flag is cleared before the action runs, so the action, and anything reading
            // flagState during it, sees false. If the action throws, the flag still stays false.
            this.flagState.setValue(cleared);
            // The action's return value is discarded; invoke always returns Unit.INSTANCE.
            this.action.invoke();
            return Unit.INSTANCE;
         case 1:
            cleared = false;
            this.flagState.setValue(cleared);
            this.action.invoke();
            return Unit.INSTANCE;
         case 2:
            cleared = false;
            this.flagState.setValue(cleared);
            this.action.invoke();
            return Unit.INSTANCE;
         default:
            cleared = false;
            this.flagState.setValue(cleared);
            this.action.invoke();
            return Unit.INSTANCE;
      }
   }
}
