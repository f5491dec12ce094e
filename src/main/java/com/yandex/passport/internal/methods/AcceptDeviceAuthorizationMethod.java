/*
 * Builds the AcceptDeviceAuthorization call from a Bundle, binding the account uid, the user code
 * and the client id as parameters in that order. Its handler is EmptyParam, so the call carries no
 * payload back and the value read is Unit.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.data.network.EnumLabels;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.analytics.AnalyticsKey;
import com.yandex.passport.internal.entities.Uid;

import java.util.List;

public final class AcceptDeviceAuthorizationMethod extends MethodBase {
   public final UidParamValue uidParam;
   public final StashValueMethod2 codeParam;
   public final StashCellRequest clientIdParam;
   public final List params;
   public final EmptyParam parameter;

   public AcceptDeviceAuthorizationMethod(Bundle bundle) {
      super(MethodName.AcceptDeviceAuthorization);
      // The uid is combined from the environment int and the uid long, each of which reads as 0
      // when absent under Bundle defaults.
      Uid uid = EnumLabels.createUid(Uid.Companion, Environment.from(bundle.getInt("environment")), bundle.getLong("passport-uid"));
      AnalyticsKey userCodeKey = MethodParamKey.userCode;
      String code = userCodeKey.read(bundle);
      AnalyticsKey clientIdKey = ParamKey.CLIENT_ID;
      String clientId = clientIdKey.read(bundle);
      UidParamValue uidParam = new UidParamValue(uid);
      StashValueMethod2 codeParam = new StashValueMethod2(userCodeKey, code);
      StashCellRequest clientIdParam = new StashCellRequest(clientIdKey, clientId);
      this.uidParam = uidParam;
      this.codeParam = codeParam;
      this.clientIdParam = clientIdParam;
      // The order uid, code, client id is the order in which getParameters returns them.
      this.params = kotlin.collections.ArraysKt.asList(new ParamMethod[]{this.uidParam, this.codeParam, this.clientIdParam});
      this.parameter = EmptyParam.INSTANCE;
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
