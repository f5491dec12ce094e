/*
 * Builds the GetDeviceCode call from a Bundle. The environment, the device name and the
 * client-bound flag are bound as parameters in that order, and the result comes back through
 * MethodDescriptors.deviceCode.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.analytics.AnalyticsKey;

import java.util.List;

public final class GetDeviceCodeMethod extends MethodBase {
   public final EnvironmentMethod environmentParam;
   /**
    * Holds the device-name key together with the value read from the bundle.
    */
   public final StashCellRequest clientIdParam;
   public final ObjectParamMethodT clientBoundParam;
   public final List params;
   public final MethodDescriptors parameter;

   public GetDeviceCodeMethod(Bundle bundle) {
      super(MethodName.GetDeviceCode);
      // Here the environment is read as a Parcelable through its descriptor, unlike the uid-based
      // calls that rebuild it from an int.
      Environment environment = (Environment)MethodDescriptors.environment.getParcelableOrThrow(bundle);
      AnalyticsKey deviceNameKey = ParamKey.DEVICE_NAME;
      String deviceName = deviceNameKey.read(bundle);
      MethodResult clientBoundResult = MethodResult.clientBound;
      // getBoolean returns false when "client-bound" is absent, and the result is boxed so the
      // binding can hold it as an Object.
      Boolean clientBound = bundle.getBoolean("client-bound");
      EnvironmentMethod environmentParam = new EnvironmentMethod(environment);
      StashCellRequest clientIdParam = new StashCellRequest(deviceNameKey, deviceName);
      ObjectParamMethodT clientBoundParam = new ObjectParamMethodT(clientBoundResult, clientBound);
      this.environmentParam = environmentParam;
      this.clientIdParam = clientIdParam;
      this.clientBoundParam = clientBoundParam;
      this.params = kotlin.collections.ArraysKt.asList(new ParamMethod[]{this.environmentParam, this.clientIdParam, this.clientBoundParam});
      this.parameter = MethodDescriptors.deviceCode;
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
