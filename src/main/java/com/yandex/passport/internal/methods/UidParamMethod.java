/*
 * Pairs a Uid with the MethodDescriptors.uid descriptor, which supplies its key.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.entities.Uid;

public final class UidParamMethod extends ParamMethod {
   public UidParamMethod(Uid uid) {
      super(MethodDescriptors.uid, uid);
   }
}
