/*
 * Builds the GetLocationId call with one uid parameter and reads the answer through the
 * location_id key.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.data.network.EnumLabels;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.entities.Uid;

import java.util.Collections;
import java.util.List;

public final class GetLocationIdMethod extends MethodBase {
   public final UidParamValue uidParam;
   public final List params;
   public final ParamKey parameter;

   public GetLocationIdMethod(Bundle bundle) {
      super(MethodName.GetLocationId);
      // Missing "environment" or "passport-uid" entries read as 0 under Bundle defaults before the
      // Uid is built.
      Uid uid = EnumLabels.createUid(Uid.Companion, Environment.from(bundle.getInt("environment")), bundle.getLong("passport-uid"));
      UidParamValue uidParam = new UidParamValue(uid);
      this.uidParam = uidParam;
      // This is a one-element immutable list, and the uid is the call's only argument.
      this.params = Collections.singletonList(this.uidParam);
      this.parameter = ParamKey.LOCATION_ID;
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
