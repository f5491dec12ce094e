/*
 * Each call creates a new MutableState holding the stored string, using structural equality so
 * that later writes of an equal string do not count as a change; both variant values behave the
 * same.
 */
package app.passport.ui;

import app.function.Callback;

import androidx.compose.runtime.SnapshotStateKt;

public final class StringResourceProvider implements Callback {
   public final String text;
   public final int variant;

   public StringResourceProvider(String s, int i) {
      this.variant = i;
      this.text = s;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            return SnapshotStateKt.mutableStateOf(this.text, SnapshotStateKt.structuralEqualityPolicy());
         default:
            return SnapshotStateKt.mutableStateOf(this.text, SnapshotStateKt.structuralEqualityPolicy());
      }
   }
}
