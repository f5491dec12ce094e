/*
 * A handler that reads and writes one boolean under a fixed Bundle key; the kind only changes how
 * toString prints it.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

public class BooleanParameter implements MethodHandler {
   public final String key;
   public final int kind;

   public BooleanParameter(String key, int kind) {
      this.kind = kind;
      this.key = key;
   }

   @Override
   public Object read(Bundle bundle) {
      // Bundle.getBoolean yields false when the key is absent, so a missing flag reads as false.
      return bundle.getBoolean(this.key);
   }

   @Override
   public String getKey() {
      return this.key;
   }

   @Override
   public String toString() {
      // Kind 1 prints the key in angle brackets
      switch (this.kind) {
         case 1:
            return "<" + this.key + '>';
         default:
            return super.toString();
      }
   }

   @Override
   public void write(Bundle bundle, Object value) {
      // The value is unboxed from Boolean, so a null value throws NullPointerException.
      bundle.putBoolean(this.key, (Boolean)value);
   }
}
