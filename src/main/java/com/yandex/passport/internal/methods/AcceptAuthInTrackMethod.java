/*
 * Builds the AcceptAuthInTrack call from an incoming Bundle. A uid, assembled from the environment
 * code and the numeric uid, and a Uri are bound to their handlers as parameters, and the result is
 * read back through MethodResult.acceptedOrDeclined.
 */
package com.yandex.passport.internal.methods;

import android.net.Uri;
import android.os.Bundle;

import com.yandex.passport.data.network.EnumLabels;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.entities.Uid;

import java.util.List;

public final class AcceptAuthInTrackMethod extends MethodBase {
   public final UidParamValue uidParam;
   public final ObjectParamMethodW uriParam;
   public final List params;
   public final MethodResult parameter;

   public AcceptAuthInTrackMethod(Bundle bundle) {
      super(MethodName.AcceptAuthInTrack);
      // Bundle.getInt and getLong return 0 when a key is absent, so a missing environment or uid
      // still yields a Uid instead of failing at this line.
      Uid uid = EnumLabels.createUid(Uid.Companion, Environment.from(bundle.getInt("environment")), bundle.getLong("passport-uid"));
      BundleKey uriKey = MethodDescriptors.uri;
      Uri uri = (Uri)uriKey.getParcelableOrThrow(bundle);
      UidParamValue uidParam = new UidParamValue(uid);
      ObjectParamMethodW uriParam = new ObjectParamMethodW(uriKey, uri);
      this.uidParam = uidParam;
      this.uriParam = uriParam;
      this.params = kotlin.collections.ArraysKt.asList(new ParamMethod[]{this.uidParam, this.uriParam});
      this.parameter = MethodResult.acceptedOrDeclined;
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
