/*
 * Draws a text with a Modifier: variant 0 calls e_2.H with flags w_2.E(1), and any other variant
 * calls a_2.K with flags w_2.E(49).
 */
package app.passport.ui;

import app.function.Function2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;

import com.yandex.passport.internal.credentials.e_2;
import com.yandex.passport.internal.database.a_2;

public final class CredentialsFieldContent implements Function2 {
   public final int variant;
   public final String text;
   public final Modifier style;

   public CredentialsFieldContent(String text, Modifier modifier, int changed, int variant) {
      this.variant = variant;
      this.text = text;
      this.style = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      Composer composer = (Composer)composerArg;
      Integer changed = (Integer)changedArg;
      // A null changedArg throws NullPointerException here, before either call.
      changed.getClass();
      switch(variant) {
         case 0:
            int updatedFlags = w_2.E(1);
            Modifier style = this.style;
            e_2.H(this.text, style, composer, updatedFlags);
            return Unit.INSTANCE;
         default:
            // 49 is 110001 in binary, so bit 0 is set as in the other branch, plus bits 4 and 5.
            updatedFlags = w_2.E(49);
            a_2.K(this.text, this.style, composer, updatedFlags);
            return Unit.INSTANCE;
      }
   }
}
