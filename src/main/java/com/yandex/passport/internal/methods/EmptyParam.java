/*
 * A stateless singleton handler for calls that return nothing: reading ignores the bundle and
 * yields Unit.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

public final class EmptyParam implements MethodHandler {
   public static final EmptyParam INSTANCE = new EmptyParam();

   @Override
   public final String getKey() {
      return "";
   }

   @Override
   public final Object read(Bundle bundle) {
      return kotlin.Unit.INSTANCE;
   }

   // A result without payload has nothing to store
   @Override
   public final void write(Bundle bundle, Object value) {
   }
}
