/*
 * Builds the GetPersonProfile call directly from a Uid and a flag, not from a Bundle. Both become
 * parameters, uid first, and the result is read through MethodDescriptors.personProfile.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.entities.Uid;

import java.util.List;

public final class GetPersonProfileMethod extends MethodBase {
   public final UidParamValue uidParam;
   public final HandlerParameterBinding flagParam;
   public final List params;
   public final MethodDescriptors parameter;

   public GetPersonProfileMethod(Uid uid, boolean needDisplayNameVariants) {
      super(MethodName.GetPersonProfile);
      UidParamValue uidParam = new UidParamValue(uid);
      // The boolean is autoboxed so the binding can hold it as an Object and later write it
      // through MethodResult.needDisplayNameVariants.
      HandlerParameterBinding flagParam = new HandlerParameterBinding(MethodResult.needDisplayNameVariants, needDisplayNameVariants);
      this.uidParam = uidParam;
      this.flagParam = flagParam;
      this.params = kotlin.collections.ArraysKt.asList(new ParamMethod[]{this.uidParam, this.flagParam});
      this.parameter = MethodDescriptors.personProfile;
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
