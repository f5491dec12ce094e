/*
 * Pairs a value with the handler that owns its key: the key comes from the handler, and
 * writeToBundle delegates to that handler's write.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

public abstract class ParamMethod extends BaseParameter {
   public final MethodHandler parameter;
   public final Object value;

   public ParamMethod(MethodHandler parameter, Object value) {
      // getKey is called here, so a null handler fails at construction.
      super(parameter.getKey());
      this.parameter = parameter;
      this.value = value;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final void writeToBundle(Bundle bundle) {
      this.parameter.write(bundle, this.value);
   }
}
