/*
 * Builds the GetQrLink call with the environment as its only parameter and reads the link through
 * MethodDescriptors.qrLink.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.internal.Environment;

import java.util.Collections;
import java.util.List;

public final class GetQrLinkMethod extends MethodBase {
   public final EnvironmentMethod environmentParam;
   public final List params;
   public final MethodDescriptors parameter;

   public GetQrLinkMethod(Bundle bundle) {
      super(MethodName.GetQrLink);
      // The environment is read as a Parcelable through the environment descriptor and wrapped by
      // EnvironmentMethod, which writes it under that same descriptor.
      Environment environment = (Environment)MethodDescriptors.environment.getParcelableOrThrow(bundle);
      EnvironmentMethod environmentParam = new EnvironmentMethod(environment);
      this.environmentParam = environmentParam;
      this.params = Collections.singletonList(this.environmentParam);
      this.parameter = MethodDescriptors.qrLink;
   }

   @Override
   public final List getParameters() {
      return this.params;
   }

   @Override
   public final MethodHandler getHandler() {
      return this.parameter;
   }
}
