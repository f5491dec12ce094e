/*
 * Pairs an Environment with the environment descriptor, which supplies its key and writes it.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.Environment;

public final class EnvironmentMethod extends ParamMethod {
   public EnvironmentMethod(Environment environment) {
      super(MethodDescriptors.environment, environment);
   }
}
