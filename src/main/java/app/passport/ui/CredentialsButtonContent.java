/*
 * Holds a click callback, a modifier and stored flags, and when invoked with a Composer and an
 * Integer draws through one of two e_2 entry points picked by variant. Both paths pass the same
 * arguments.
 */
package app.passport.ui;

import app.function.Callback;
import app.function.Function2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;

import com.yandex.passport.internal.credentials.e_2;

public final class CredentialsButtonContent implements Function2 {
   public final int variant;
   public final Callback onClick;
   public final Modifier modifier;
   public final int changed;

   public CredentialsButtonContent(Callback onClick, Modifier modifier, int changed, int variant) {
      this.variant = variant;
      this.onClick = onClick;
      this.modifier = modifier;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      Composer composer = (Composer)composerArg;
      Integer changed = (Integer)changedArg;
      // Throws NullPointerException on a null Integer before anything is drawn.
      changed.getClass();
      // Variant 0 goes to e_2.I; any other value, not only 1, goes to e_2.G.
      switch(variant) {
         case 0:
            // Bit 0 of the stored flags is forced on before w_2.E: changed 6 becomes 7, and
            // changed 7 stays 7.
            int updatedFlags = w_2.E(this.changed | 1);
            e_2.I(this.onClick, this.modifier, composer, updatedFlags);
            return Unit.INSTANCE;
         default:
            updatedFlags = w_2.E(this.changed | 1);
            e_2.G(this.onClick, this.modifier, composer, updatedFlags);
            return Unit.INSTANCE;
      }
   }
}
