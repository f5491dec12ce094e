/*
 * Builds the GetPushCode call from a push payload held in the Bundle, passes it on as the only
 * parameter and reads the result through the push_code key.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.internal.push.PushPayload;

import java.util.Collections;
import java.util.List;

public final class GetPushCodeMethod extends MethodBase {
   public final StashCellRequest payloadParam;
   public final List params;
   public final ParamKey parameter;

   public GetPushCodeMethod(Bundle bundle) {
      super(MethodName.GetPushCode);
      BundleKey pushPayloadKey = MethodDescriptors.pushPayload;
      PushPayload payload = (PushPayload)pushPayloadKey.getParcelableOrThrow(bundle);
      // The descriptor that read the payload is reused as its key, so the payload is written back
      // under the key it came from.
      StashCellRequest payloadParam = new StashCellRequest(pushPayloadKey, payload);
      this.payloadParam = payloadParam;
      this.params = Collections.singletonList(this.payloadParam);
      this.parameter = ParamKey.PUSH_CODE;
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
