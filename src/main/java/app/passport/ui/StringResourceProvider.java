package app.passport.ui;

import app.function.Callback;

import androidx.compose.runtime.w_2;

public final class StringResourceProvider implements Callback {
   public final String text;
   public final int variant;

   public StringResourceProvider(String s, int i) {
      this.variant = i;
      this.text = s;
   }

   @Override
   public final Object invoke() {
      // Both variants call w_2.v on the same text. Nothing is cached, so each invoke calls it
      // again.
      switch (this.variant) {
         case 0:
            return w_2.v(this.text);
         default:
            return w_2.v(this.text);
      }
   }
}
