/*
 * Builds the GetLinkageCandidate call with the account uid as its single parameter and reads the
 * result through the passport-account key.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.data.network.EnumLabels;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.entities.Uid;

import java.util.Collections;
import java.util.List;

public final class GetLinkageCandidateMethod extends MethodBase {
   public final UidParamValue uidParam;
   public final List params;
   public final PassportAccountKey parameter;

   public GetLinkageCandidateMethod(Bundle bundle) {
      super(MethodName.GetLinkageCandidate);
      // The environment code and the uid are read with Bundle defaults of 0 if missing, then
      // combined into a Uid.
      Uid uid = EnumLabels.createUid(Uid.Companion, Environment.from(bundle.getInt("environment")), bundle.getLong("passport-uid"));
      UidParamValue uidParam = new UidParamValue(uid);
      this.uidParam = uidParam;
      // Collections.singletonList is immutable, so callers of getParameters cannot add to it.
      this.params = Collections.singletonList(this.uidParam);
      this.parameter = PassportAccountKey.passportAccount;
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
