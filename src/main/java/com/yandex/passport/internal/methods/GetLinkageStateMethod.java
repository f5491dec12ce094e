/*
 * Builds the GetLinkageState call from two Uids carried in the Bundle, the parent first and then
 * the uid, and reads the result through ParamKey.URI.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.internal.entities.Uid;

import java.util.List;

public final class GetLinkageStateMethod extends MethodBase {
   public final ParentUidParameter parentUidParam;
   public final UidParamMethod uidParam;
   public final List params;
   public final ParamKey parameter;

   public GetLinkageStateMethod(Bundle bundle) {
      super(MethodName.GetLinkageState);
      // Both uids arrive as Parcelables through their descriptors; they are not rebuilt from an
      // environment and a number as in the single-uid calls.
      Uid parentUid = (Uid)MethodDescriptors.parentUid.getParcelableOrThrow(bundle);
      Uid uid = (Uid)MethodDescriptors.uid.getParcelableOrThrow(bundle);
      ParentUidParameter parentUidParam = new ParentUidParameter(parentUid);
      UidParamMethod uidParam = new UidParamMethod(uid);
      this.parentUidParam = parentUidParam;
      this.uidParam = uidParam;
      // getParameters returns the parent before the uid, in this order.
      this.params = kotlin.collections.ArraysKt.asList(new ParamMethod[]{this.parentUidParam, this.uidParam});
      this.parameter = ParamKey.URI;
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
