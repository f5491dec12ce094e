/*
 * Holds a string under an explicit key and writes it with putString, without going through a
 * handler.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

public final class StringParamValue extends BaseParameter {
   public final String value;

   public StringParamValue(String key, String value) {
      super(key);
      this.value = value;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final void writeToBundle(Bundle bundle) {
      // A null value is stored as a null entry under the key.
      bundle.putString(this.key, this.value);
   }
}
